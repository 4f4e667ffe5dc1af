/*
 * Groups a Broadcaster, which can be replaced, with its Express subscriber and renderer, and turns
 * the subscriber's audio frames into a stream of audible flags.
 */
package com.talsalor.app.station.model.business

import com.brameren.express.ExpressSubscriber
import com.brameren.pcast.Renderer
import com.talsalor.app.ext.audioFrameCallbackFlow
import com.talsalor.app.ext.isAudible

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

data class PhenixBroadcaster(
    var broadcaster: Broadcaster,
    val expressSubscriber: ExpressSubscriber,
    val renderer: Renderer
) {

    /**
     * Emits one isAudible value per delivered frame; map does not drop repeated equal values.
     */
    fun attachAnalyzer(): Flow<Boolean> = expressSubscriber.audioFrameCallbackFlow(renderer).map { it.isAudible }
}
