/*
 * Defines a sample playing voice-note state built from a fixed thumbnail and the mock waveform.
 */
@file:JvmName("VoiceNoteUiStateKt")

package com.talsalor.app.artist_promo.model.state

import com.talsalor.app.artist_promo.ui.mockWeightedWaveform
import com.talsalor.app.servertime.usecase.ServerTime

val mockVoiceNoteUiState = VoiceNoteUiState.IsPlaying(
    artistThumbnailUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTS4WtvDRdrRWD8xY_XsBZBS9L1XnXjbJ6GfA&s",
    weightedWaveform = mockWeightedWaveform,

    duration = 13212,
    startTime = ServerTime.nowMilli() + 8000,
    userInitiated = false
)
