/*
 * Collector that forwards the live content of each upstream UI state to the downstream collector.
 */
package com.talsalor.app.live_content.reducer

import com.talsalor.app.live_content.model.ActiveLiveContentUiState
import com.talsalor.app.live_content.model.business.LiveContent
import kotlinx.coroutines.flow.FlowCollector

class LiveContentFlowCollector<T>(
    private val collector: FlowCollector<LiveContent?>
): FlowCollector<T> {
    /**
     * The cast throws ClassCastException for any other value type, and a null liveContent is still
     * emitted downstream.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            (value as ActiveLiveContentUiState)
                .liveContent
        )
    }
}
