/*
 * Turns the integer audio-focus codes reported by Android's AudioManager into a closed set of
 * typed events, so callers can match them exhaustively with when. Each known constant maps to one
 * singleton object, while any other integer is kept inside Unknown instead of being dropped.
 */
package com.talsalor.app.musicplayer.model

import android.media.AudioManager

sealed class AudioFocusEvent {
    data object Gain : AudioFocusEvent()
    data object GainTransient : AudioFocusEvent()
    data object GainTransientExclusive : AudioFocusEvent()
    data object GainTransientMayDuck : AudioFocusEvent()
    data object Loss : AudioFocusEvent()
    data object LossTransient : AudioFocusEvent()
    data object LossTransientCanDuck : AudioFocusEvent()
    data object None : AudioFocusEvent()
    data class Unknown(val focusState: Int) : AudioFocusEvent()

    companion object {
        /**
         * Defined for every Int: a code matching none of the listed constants returns Unknown
         * holding the raw number.
         */
        fun valueOf(focusState: Int): AudioFocusEvent = when (focusState) {
            AudioManager.AUDIOFOCUS_GAIN -> Gain
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> GainTransient
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE -> GainTransientExclusive
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK -> GainTransientMayDuck
            AudioManager.AUDIOFOCUS_LOSS -> Loss
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> LossTransient
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> LossTransientCanDuck
            AudioManager.AUDIOFOCUS_NONE -> None
            else -> Unknown(focusState)
        }
    }
}
