// Stand-in for the Phenix real-time media SDK (com.brameren.*), which no registry serves: plain classes, no media.
package com.brameren.pcast.android

import com.brameren.media.audio.android.AndroidAudioFrame

abstract class AndroidReadAudioFrameCallback {
    abstract fun onAudioFrameEvent(frame: AndroidAudioFrame)
}
