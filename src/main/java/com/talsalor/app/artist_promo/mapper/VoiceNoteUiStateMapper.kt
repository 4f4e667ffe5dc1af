package com.talsalor.app.artist_promo.mapper

import com.talsalor.app.artist_promo.model.business.ArtistPromo
import com.talsalor.app.artist_promo.model.state.VoiceNoteUiState

/**
 * startTime is stored as startedAtMs next to fileDurationMs, so both are expected in milliseconds.
 */
fun ArtistPromo.toUiState(
    startTime: Long,
    userInitiated: Boolean
): VoiceNoteUiState.IsPlaying {
    return VoiceNoteUiState.IsPlaying(
        artistThumbnailUrl = data.artistThumbnailUrl,
        fileWaveForm = data.weightedWaveform,
        startedAtMs = startTime,
        fileDurationMs = data.fileDuration,
        userInitiated = userInitiated
    )
}
