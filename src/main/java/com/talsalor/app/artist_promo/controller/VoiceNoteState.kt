/*
 * Fixed set of voice note playback modes, each a data-free singleton, so a when over them can be
 * exhaustive.
 */
package com.talsalor.app.artist_promo.controller

sealed class VoiceNoteState {
    data object Idle : VoiceNoteState()
    data object AutoRotation : VoiceNoteState()
    data object OnDemand : VoiceNoteState()
    data object Finished : VoiceNoteState()
}
