/*
 * Holds at most one audio focus request at a time for music playback. requestFocus releases any
 * earlier request, then asks for AUDIOFOCUS_GAIN with media and music attributes and a new
 * listener that turns raw focus codes into AudioFocusEvent and passes them to the caller's
 * callback. That listener is stored so that abandonFocus can release it later. As a singleton,
 * this stored listener is shared by every user of the class.
 */
package com.talsalor.app.musicplayer

import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.talsalor.app.musicplayer.model.AudioFocusEvent
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AudioFocusUseCase @Inject constructor(
    private val audioManager: AudioManager
) {

    private val audioAttributes: AudioAttributesCompat by lazy {
        AudioAttributesCompat.Builder()
            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
            .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
            .build()
    }

    private var focusChangeListener: OnAudioFocusChangeListener? = null

    /**
     * Both requesting and abandoning build a new request around a listener instead of keeping the
     * request object.
     */
    private fun buildAudioFocusParams(focusChangeListener: OnAudioFocusChangeListener) =
        AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(audioAttributes)
            .setOnAudioFocusChangeListener(focusChangeListener)
            .build()

    fun requestFocus(onFocusEvent: (AudioFocusEvent) -> Unit) {
        // Releases the earlier request first, so only the newest callback stays registered.
        this.focusChangeListener?.let(::abandonFocus)

        val focusChangeListener = OnAudioFocusChangeListener {
            val event = AudioFocusEvent.valueOf(it)
            // Logs the listener that is stored when the event arrives, which is normally this one.
            Lumber.d("received $event from ${this.focusChangeListener}")
            onFocusEvent(event)
        }

        Lumber.d("requestFocus: $focusChangeListener abandoned ${this.focusChangeListener}")

        AudioManagerCompat.requestAudioFocus(audioManager, buildAudioFocusParams(focusChangeListener))

        // Stored after the request is made, whatever result the request returned.
        this.focusChangeListener = focusChangeListener
    }

    private fun abandonFocus(focusChangeListener: OnAudioFocusChangeListener) {
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, buildAudioFocusParams(focusChangeListener))
        // Clearing makes a second call to abandonFocus() do nothing.
        this.focusChangeListener = null
    }

    fun abandonFocus() {
        focusChangeListener?.let(::abandonFocus)
    }

}
