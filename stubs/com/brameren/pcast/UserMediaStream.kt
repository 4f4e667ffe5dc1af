// Stand-in for the Phenix real-time media SDK (com.brameren.*), which no registry serves: plain classes, no media.
package com.brameren.pcast

import com.brameren.common.RequestStatus
import com.brameren.pcast.android.AndroidReadAudioFrameCallback
import com.brameren.media.audio.android.AndroidAudioFrame
import java.io.Closeable

/**
 * Capture and rendering objects keep the callbacks and options they are given but act on none of
 * them: applyOptions only stores the options and reports OK, and no data-quality callback is ever
 * fired, whereas the Phenix SDK reapplies device constraints and reports changes in data quality.
 */
enum class AudioEchoCancelationMode { AUTOMATIC, ON, OFF }
enum class HardwareAcceleratedDecodingMode { AUTOMATIC }
enum class PolarPattern { CARDIOID }
enum class Location { UPPER }
enum class DeviceCapability { AUDIO_ECHO_CANCELATION_MODE, POLAR_PATTERN, LOCATION }
enum class DataQualityStatus { NO_DATA }
enum class DataQualityReason
enum class StreamEndedReason

class DeviceConstraint(val value: Enum<*>)

class TimeShiftOptions

class UserMediaOptions {
    class DeviceOptions {
        var enabled = true
        val capabilityConstraints = mutableMapOf<DeviceCapability, List<DeviceConstraint>>()
    }

    val videoOptions = DeviceOptions()
    val audioOptions = DeviceOptions()
}

class MediaStreamTrack

class MediaStream(val audioTracks: Array<MediaStreamTrack>)

/** A frame handed to a frame-ready callback: read it, and write back the frame to pass on. */
class FrameNotification(private var frame: AndroidAudioFrame) {
    fun read(callback: AndroidReadAudioFrameCallback) {
        callback.onAudioFrameEvent(frame)
    }

    fun write(frame: AndroidAudioFrame) {
        this.frame = frame
    }
}

typealias FrameReadyCallback = (FrameNotification) -> Unit

/** Local capture. The stand-in captures nothing, so no frame ever becomes ready. */
class UserMediaStream(var options: UserMediaOptions) : Closeable {
    val mediaStream = MediaStream(if (options.audioOptions.enabled) arrayOf(MediaStreamTrack()) else emptyArray())
    private val frameReadyCallbacks = mutableMapOf<MediaStreamTrack, FrameReadyCallback>()

    fun setFrameReadyCallback(track: MediaStreamTrack, callback: FrameReadyCallback?) {
        if (callback == null) frameReadyCallbacks.remove(track) else frameReadyCallbacks[track] = callback
    }

    fun applyOptions(options: UserMediaOptions): RequestStatus {
        this.options = options
        return RequestStatus.OK
    }

    override fun close() {
        frameReadyCallbacks.clear()
    }
}

/** Plays a subscribed stream. The stand-in renders nothing. */
class Renderer {
    private val frameReadyCallbacks = mutableMapOf<MediaStreamTrack, FrameReadyCallback>()
    private var dataQualityChangedCallback: ((Renderer, DataQualityStatus, DataQualityReason) -> Unit)? = null

    fun setFrameReadyCallback(track: MediaStreamTrack, callback: FrameReadyCallback?) {
        if (callback == null) frameReadyCallbacks.remove(track) else frameReadyCallbacks[track] = callback
    }

    fun setDataQualityChangedCallback(callback: (Renderer, DataQualityStatus, DataQualityReason) -> Unit) {
        dataQualityChangedCallback = callback
    }

    fun stop() {
        frameReadyCallbacks.clear()
        dataQualityChangedCallback = null
    }

    fun dispose() {
        stop()
    }
}

/** The connection below PCastExpress. */
class PCast {
    private val logMessages = StringBuilder()
    internal fun log(message: String) {
        logMessages.append(message).append('\n')
    }

    fun collectLogMessages(callback: (PCast, RequestStatus, String) -> Unit) {
        callback(this, RequestStatus.OK, logMessages.toString())
    }

    fun stop() {
        log("stopped")
    }
}
