// Stand-in for the Phenix real-time media SDK (com.brameren.*), which no registry serves: plain classes, no media.
package com.brameren.media.android

interface IPlayerRenderDevice {
    fun play()
    fun stop()
    fun release()
}
