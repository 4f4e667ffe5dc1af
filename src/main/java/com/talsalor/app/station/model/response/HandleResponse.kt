/*
 * Pairs a decoded station with an id; both fields are non-null.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.Json

data class HandleResponse(
    @Json(name = "station") val station: StationResponse,
    @Json(name = "id") val id: Long
)
