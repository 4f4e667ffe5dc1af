/*
 * Moshi maps the subscriber-token JSON reply into fields that toModel converts into the domain
 * AgoraSubscriberToken.
 */
package com.talsalor.app.agora.api.response

import com.squareup.moshi.Json
import com.talsalor.app.agora.model.AgoraSubscriberToken
import java.time.Instant

data class AgoraSubscriberTokenResponse(
    @Json(name = "token") val token: String,
    @Json(name = "expires_at") val expiresAt: Long,
) {
    /**
     * Instant.ofEpochMilli treats expires_at as milliseconds since the epoch.
     */
    fun toModel(): AgoraSubscriberToken {
        return AgoraSubscriberToken(
            token = token,
            expiresAt = Instant.ofEpochMilli(expiresAt)
        )
    }
}
