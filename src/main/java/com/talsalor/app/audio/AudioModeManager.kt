/*
 * Switches the device audio mode through AudioManager and logs each change from the current mode
 * to the new one. The nested enum maps the platform's integer mode constants to names and back.
 * setCommunicationMode also turns the speakerphone on, and setNormalMode does not turn it off.
 */
package com.talsalor.app.audio

import android.media.AudioManager

import com.talsalor.app.util.Lumber

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages audio mode transitions during communication calls.
 */
@Singleton
class AudioModeManager @Inject constructor(
    private val audioManager: AudioManager
) {
    fun setCommunicationMode() {
        setMode(AudioMode.IN_COMMUNICATION)
        // Explicitly enable speaker for communication calls
        audioManager.isSpeakerphoneOn = true
    }

    fun setNormalMode() {
        setMode(AudioMode.NORMAL)
    }

    private fun setMode(mode: AudioMode) {
        // The current mode is read before the write so the log can show the transition.
        val currentMode = getCurrentMode()
        Lumber.d("AudioManager mode change: ${currentMode.name} -> ${mode.name}")
        audioManager.mode = mode.toAndroidMode()
    }

    private fun getCurrentMode(): AudioMode {
        return AudioMode.fromAndroidMode(audioManager.mode)
    }

    enum class AudioMode {
        NORMAL,
        RINGTONE,
        IN_CALL,
        IN_COMMUNICATION,
        INVALID;

        fun toAndroidMode(): Int = when (this) {
            NORMAL -> AudioManager.MODE_NORMAL
            RINGTONE -> AudioManager.MODE_RINGTONE
            IN_CALL -> AudioManager.MODE_IN_CALL
            IN_COMMUNICATION -> AudioManager.MODE_IN_COMMUNICATION
            INVALID -> AudioManager.MODE_INVALID
        }

        companion object {
            /**
             * Any value without its own branch, such as a mode constant not listed here, also maps
             * to INVALID, so the log can show INVALID for a real mode.
             */
            fun fromAndroidMode(mode: Int): AudioMode = when (mode) {
                AudioManager.MODE_NORMAL -> NORMAL
                AudioManager.MODE_RINGTONE -> RINGTONE
                AudioManager.MODE_IN_CALL -> IN_CALL
                AudioManager.MODE_IN_COMMUNICATION -> IN_COMMUNICATION
                AudioManager.MODE_INVALID -> INVALID
                else -> INVALID
            }
        }
    }
}
