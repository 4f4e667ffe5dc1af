/*
 * Maps a track payload to a Track model, passing the optional Spotify id and ISRC through and
 * defaulting duration and bite count to zero.
 */
package com.talsalor.app.shared.response

import com.talsalor.app.shared.model.Track

class TrackResponse(
    val id: Long,
    val spotifyId: String? = null,
    val duration: Long = 0L,
    val biteCount: Long = 0L,
    val isrc: String? = null,
    val type: String? = null,
) {
    fun toModel() = Track(
        Track.Id(id),
        spotifyId,
        isrc = isrc,
        duration = duration,
        biteCount = biteCount,
    )
}
