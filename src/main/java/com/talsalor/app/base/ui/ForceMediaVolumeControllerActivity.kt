/*
 * Base activity that takes over the hardware volume keys while the broadcast voice provider is
 * Phenix, applying them to the music stream with the system volume UI shown. With any other
 * provider, or for any other key, the event goes to the default handling. Both dependencies are
 * field-injected, so they must be set before the first key event arrives.
 */
package com.talsalor.app.base.ui

import android.media.AudioManager
import android.view.KeyEvent
import com.talsalor.app.broadcast.reducer.BroadcastReducer
import com.talsalor.app.station.model.business.BroadcastVoiceProvider
import javax.inject.Inject

abstract class ForceMediaVolumeControllerActivity : LoggedInBaseActivity() {
    @Inject
    lateinit var audioManager: AudioManager

    @Inject
    lateinit var broadcastReducer: BroadcastReducer

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The provider is checked on every key press, so a provider change applies without
        // recreating the activity.
        if (broadcastReducer.voiceProvider !is BroadcastVoiceProvider.Phenix) {
            return super.onKeyDown(keyCode, event)
        }
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> adjustMediaVolumeDown()
            KeyEvent.KEYCODE_VOLUME_UP -> adjustMediaVolumeUp()
            else -> super.onKeyDown(keyCode, event)
        }
    }

    private fun adjustMediaVolumeUp(): Boolean {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_RAISE,
            AudioManager.FLAG_SHOW_UI
        )
        // Returning true consumes the event, so it is not passed on to the default volume
        // handling.
        return true
    }

    private fun adjustMediaVolumeDown(): Boolean {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_SHOW_UI
        )
        return true
    }
}
