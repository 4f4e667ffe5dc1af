/*
 * Shows a playing voice note in one of two player layouts, chosen by whether the user started
 * playback.
 */
package com.talsalor.app.artist_promo.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.artist_promo.model.state.VoiceNoteUiState

@Composable
fun VoiceNoteComponent(
    modifier: Modifier = Modifier,
    state: VoiceNoteUiState.IsPlaying,
    progress: Float,
    onClose: () -> Unit
) {
    // User-started playback gets a player the listener can dismiss through onClose.
    if (state.userInitiated) {
        VoiceNotePlayerWithCloseButton(
            modifier = modifier.padding(vertical = 12.dp),
            url = state.artistThumbnailUrl,
            weightedWaveform = state.weightedWaveform,
            progress = progress,
            onCloseClick = onClose
        )
    } else {
        // In this branch onClose is not used. The countdown player gets the note's duration, and
        // the current progress only as its starting point.
        VoiceNotePlayerWithCountdown(
            modifier = modifier.padding(vertical = 12.dp),
            url = state.artistThumbnailUrl,
            weightedWaveform = state.weightedWaveform,
            durationMillis = state.duration,
            initialProgress = progress

        )
    }
}
