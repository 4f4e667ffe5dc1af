package com.talsalor.app.premium_stat.model.business

import com.talsalor.app.station.model.business.MusicServiceTrack

/**
 * Represents a top song model: the track and, when known, its play count.
 */
data class TopSong(
    val track: MusicServiceTrack?,
    val plays: Int?,
)
