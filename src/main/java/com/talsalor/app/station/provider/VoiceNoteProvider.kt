/*
 * Binds the voice note UI state local to the view model's state.
 */
package com.talsalor.app.station.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.artist_promo.model.state.VoiceNoteUiState
import com.talsalor.app.artist_promo.view_model.VoiceNoteViewModel
import com.talsalor.app.shared.ui.compositionLocalStateOf

val LocalVoiceNoteUiState = compositionLocalStateOf<VoiceNoteUiState>(VoiceNoteUiState.None)

/**
 * The view model already exposes a Compose State, so it is provided as is, with no collection; the
 * local reads None where nothing provides it.
 */
@Composable
fun voiceNoteProvider(
    voiceNoteViewModel: VoiceNoteViewModel = hiltViewModel(),
): List<ProvidedValue<out State<Any?>>> = listOf(
    LocalVoiceNoteUiState provides voiceNoteViewModel.voiceNoteUiState,
)
