/*
 * Turns a track record from the API into the app's TalsalorTrack and defines two sample tracks
 * with a shared list.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.Json
import com.talsalor.app.station.model.business.TalsalorTrack
import java.time.Duration

data class TrackResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "spotify_id") val spotifyId: String? = null,
    @Json(name = "apple_music_id") val appleMusicId: String? = null,
    @Json(name = "duration") val duration: Long? = 0,
    @Json(name = "bite_count") val biteCount: Long? = 0,
    @Json(name = "isrc") val isrc: String? = null,
    @Json(name = "type") val type: String? = null
) {
    /**
     * Returns null when id or duration is null; otherwise duration is read as milliseconds and a
     * null biteCount becomes 0, e.g. mockSuperShortTack gives a 4933 ms Duration.
     */
    fun toTalsalorTrack(): TalsalorTrack? {
        return if (id == null || duration == null) {
            null
        } else {
            TalsalorTrack(
                id = id,
                spotifyId = spotifyId,
                appleMusicId = appleMusicId,
                isrc = isrc,
                duration = Duration.ofMillis(duration),
                biteCount = biteCount ?: 0
            )
        }
    }
}

val mockSuperShortTack = TrackResponse(
    15905316L,
    "5oD2Z1OOx1Tmcu2mc9sLY2",
    "310612247",
    4933L,
    0L,
    "GBBPB0401366",
    "track"
)

/**
 * Same shape as the short sample but 375773 ms long, about six and a quarter minutes.
 */
val mockNotShortTack = TrackResponse(
    15885570L,
    "7oSmXhr5DtJ6GLX8tABkyY",
    "1440757182",
    375773L,
    3L,
    "USUM70842905",
    "track"
)

var mockTrackResponses = listOf(
    mockSuperShortTack,
    mockNotShortTack,
)
    set(value) {
        field = value
    }
