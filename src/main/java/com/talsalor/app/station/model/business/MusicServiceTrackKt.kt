/*
 * Two fixed sample MusicServiceTrack values, where the second is the first with only a much longer
 * track name.
 */
@file:JvmName("MusicServiceTrackKt")

package com.talsalor.app.station.model.business

import java.time.Duration

val mockMusicServiceTrack = MusicServiceTrack(
    id = "1",
    uri = "spotify:track:6rqhFgbbKwnb9MLmUQDhG6",
    isrc = "USUM71703861",
    duration = Duration.ofMillis(240000),
    trackName = "Sample Track",
    trackImage = "https://i.scdn.co/image/ab67616d0000b273e0f3c3f3c3f3c3f3c3f3c3f",
    trackThumbnail = "https://i.scdn.co/image/ab67616d00001e02e0f3c3f3c3f3c3f3c3f3c3f",
    albumName = "Sample Album",
    artistName = "Sample Artist",
    isPlayable = true
)

/**
 * copy keeps every other field of the first sample, including isPlayable set to true.
 */
val mockLongNameMusicServiceTrack = mockMusicServiceTrack.copy(
    trackName = "Sample track with a very long name that exceeds normal lengths"
)
