// Stand-in for the Phenix real-time media SDK (com.brameren.*), which no registry serves: plain classes, no media.
package com.brameren.media.android.exoplayer2

import android.os.Handler
import com.google.android.exoplayer2.SimpleExoPlayer

/** Creates the ExoPlayer that a render device drives on the given handler's thread. */
fun interface ExoplayerFactory {
    fun createPlayer(handler: Handler, eventLogger: EventLogger): SimpleExoPlayer
}

/** ExoPlayer's own event logger, without a track selector. */
class EventLogger : com.google.android.exoplayer2.util.EventLogger(null)
