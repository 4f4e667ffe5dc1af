/*
 * JSON entry for one top song, giving its track and play count, both nullable.
 */
package com.talsalor.app.allaccess.model.response

import com.squareup.moshi.Json
import com.talsalor.app.station.model.response.TrackResponse

data class TopSongResponse(
    @Json(name = "track")
    val track: TrackResponse?,
    @Json(name = "plays")
    val plays: Int?,
)
