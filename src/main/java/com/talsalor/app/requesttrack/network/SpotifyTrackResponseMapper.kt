/*
 * Maps a Spotify track response to a MusicServiceTrack, returning null whenever the id, uri,
 * duration or ISRC is missing.
 */
package com.talsalor.app.requesttrack.network

import com.talsalor.app.spotify.shared.model.SpotifyTrackResponse
import com.talsalor.app.station.model.business.MusicServiceTrack
import java.time.Duration

fun SpotifyTrackResponse.toMusicServiceTrack(): MusicServiceTrack? {
    // Prefers the id from linkedFrom and falls back to the track's own id; the result is null only
    // when both are missing.
    val id = linkedFrom?.id ?: id ?: return null
    val uri = uri ?: return null
    val durationMillis = duration ?: return null
    val isrc = externalIds?.isrc ?: return null

    // Name, images, album, artist and playability are passed through without checks.
    return MusicServiceTrack(
        id = id,
        uri = uri,
        isrc = isrc,
        duration = Duration.ofMillis(durationMillis.toInt().toLong()),
        trackName = name,
        trackImage = imageUrl,
        trackThumbnail = thumbnailUrl,
        albumName = albumName,
        artistName = artistName,
        isPlayable = isPlayable
    )
}
