/*
 * A server reply holding the URL to share for a station.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

data class StationShareResponse(
    @Json(name = "url") val url: String,
)
