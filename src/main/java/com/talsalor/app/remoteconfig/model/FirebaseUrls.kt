/*
 * Moshi model for the URL object; all three fields are non-null strings.
 */
package com.talsalor.app.remoteconfig.model

import com.squareup.moshi.Json

data class FirebaseUrls(
    @Json(name = "privacy_policy") val privacyPolicy: String,
    @Json(name = "terms") val terms: String,
    @Json(name = "web") val web: String
)
