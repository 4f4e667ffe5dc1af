/*
 * Holds a user profile decoded from JSON with all fields nullable. isPremium is true only when
 * product is exactly "premium", so a null or differently cased value counts as not premium.
 */
package com.talsalor.app.spotify.shared.model

import com.squareup.moshi.Json

data class SpotifyUser(
    @Json(name = "country") val country: String?,
    @Json(name = "display_name") val display_name: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "href") val href: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "product") val product: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "uri") val uri: String?,
) {
    fun isPremium(): Boolean {
        return product == "premium"
    }
}
