/*
 * Holds a TalsalorTrack and a MusicServiceTrack together as one immutable value with data-class
 * equality.
 */
package com.talsalor.app.musicplayer.model

import com.talsalor.app.station.model.business.MusicServiceTrack
import com.talsalor.app.station.model.business.TalsalorTrack

data class ReplacementTrack(
    val talsalorTrack: TalsalorTrack,
    val musicServiceTrack: MusicServiceTrack,
)
