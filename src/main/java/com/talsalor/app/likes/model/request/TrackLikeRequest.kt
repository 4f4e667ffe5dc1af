/*
 * JSON body naming the tracks to like, with an optional station id.
 */
package com.talsalor.app.likes.model.request

import com.squareup.moshi.Json

data class TrackLikeRequest(
    @Json(name = "tracks") val tracks: List<LikedTrack>,
    @Json(name = "station_id") val stationId: Long? = null
) {
}
