/*
 * Models voice-note UI state as three closed cases; the two cases that carry content also
 * implement VoiceNoteAvailable, so they share the thumbnail field.
 */
package com.talsalor.app.artist_promo.model.state

sealed interface VoiceNoteUiState {

    /**
     * Lets callers read the thumbnail from either content case without matching on both.
     */
    interface VoiceNoteAvailable {
        val artistThumbnailUrl: String?
    }

    data object None : VoiceNoteUiState

    data class Available(
        override val artistThumbnailUrl: String?
    ) : VoiceNoteUiState, VoiceNoteAvailable

    data class IsPlaying(
        override val artistThumbnailUrl: String?,
        val weightedWaveform: List<Int>,
        val startTime: Long,
        val duration: Long,
        val userInitiated: Boolean
    ) : VoiceNoteUiState, VoiceNoteAvailable
}
