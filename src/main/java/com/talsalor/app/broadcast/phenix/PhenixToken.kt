/*
 * Holds a token and its expiry as read from JSON, and counts it valid only while the numeric
 * expiry is at least expirationBuffer past the server time.
 */
package com.talsalor.app.broadcast.phenix

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.talsalor.app.servertime.usecase.ServerTime
import kotlin.text.toLongOrNull

@JsonClass(generateAdapter = true)
data class PhenixToken(
    @Json(name = "authenticationToken")
    val token: String,
    @Json(name = "expires_at")
    val expiration: String
) {
    companion object {
        const val expirationBuffer = 1000
    }

    fun isValid(): Boolean {
        // A non-numeric expiry makes toLongOrNull return null, so the token is invalid; with
        // nowMilli 5000, only expiry 6000 or more passes.
        return expiration.toLongOrNull()
            ?.let { (ServerTime.nowMilli() + expirationBuffer) <= it } == true
    }
}
