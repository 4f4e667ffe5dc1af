/*
 * Plays a bundled splash video in a loop, scaled to fill the view: preparing rescales and starts
 * playback, completion restarts it, and attaching to or detaching from the window resumes or
 * pauses it.
 */
package com.talsalor.app.launch

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView
import com.talsalor.app.R

class LoadingVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VideoView(context, attrs, defStyleAttr) {

    init {
        setZOrderOnTop(true)
        setOnPreparedListener {
            rescale(it)
            start()
        }
        setOnCompletionListener {
            start()
        }
        setVideoURI(Uri.parse("android.resource://${context.packageName}/${R.raw.insta_splash}"))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        resume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pause()
    }

    // Stretches the view along one axis so the video fills it without distortion.
    private fun rescale(mp: MediaPlayer) {
        // For example, a 1920x1080 video in a 1080x1920 view gives 1.778 / 0.5625 ≈ 3.16, so
        // scaleX becomes 3.16; a ratio below 1 instead sets scaleY to its inverse.
        val scaleFactor = mp.videoWidth.toFloat() / mp.videoHeight / (width.toFloat() / height)
        if (scaleFactor >= 1) {
            scaleX = scaleFactor
        } else {
            scaleY = 1 / scaleFactor
        }
    }
}
