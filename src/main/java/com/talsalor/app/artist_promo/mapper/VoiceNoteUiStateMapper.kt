package com.talsalor.app.artist_promo.mapper

import com.talsalor.app.artist_promo.model.business.ArtistPromo
import com.talsalor.app.artist_promo.model.state.VoiceNoteUiState

/**
 * startTime is stored next to the file duration, so both are expected in milliseconds.
 */
fun ArtistPromo.toUiState(
    startTime: Long,
    userInitiated: Boolean
): VoiceNoteUiState.IsPlaying {
    return VoiceNoteUiState.IsPlaying(
        artistThumbnailUrl = data.artistThumbnailUrl,
        weightedWaveform = data.weightedWaveform,
        startTime = startTime,
        duration = data.fileDuration,

        userInitiated = userInitiated
    )
}
