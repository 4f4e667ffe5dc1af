// Stand-in for the Phenix real-time media SDK (com.brameren.*), which no registry serves: plain classes, no media.
package com.brameren.media

enum class RenderDevicePlaybackStatus { READY, PLAYING, PAUSED, ENDED, FAILED }

/** Receives a render device's playback states and failures. */
interface IRenderDeviceListener {
    fun onPlaybackStatusChanged(status: RenderDevicePlaybackStatus)
    fun onPermanentFailure(exception: Exception)
    fun onPermanentFailure(message: String)
}
