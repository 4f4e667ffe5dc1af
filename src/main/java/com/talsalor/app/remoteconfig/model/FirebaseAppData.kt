/*
 * Moshi model for the app-data JSON, mapping its url object to urls.
 */
package com.talsalor.app.remoteconfig.model

import com.squareup.moshi.Json

data class FirebaseAppData(
    @Json(name = "url") val urls: FirebaseUrls
)
