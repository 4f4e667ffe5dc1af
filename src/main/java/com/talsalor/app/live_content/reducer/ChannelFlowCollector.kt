/*
 * Collector that receives upstream UI states and forwards only the channel of their live content
 * to the downstream collector.
 */
package com.talsalor.app.live_content.reducer

import com.talsalor.app.live_content.model.ActiveLiveContentUiState
import com.talsalor.app.live_content.model.business.Channel
import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowCollector<T>(
    private val collector: FlowCollector<Channel?>
): FlowCollector<T> {
    /**
     * Every value must be an ActiveLiveContentUiState or the cast throws ClassCastException. A
     * null liveContent forwards null rather than skipping the emission.
     */
    override suspend fun emit(value: T) {
        val liveContent =
            (value as ActiveLiveContentUiState)
                .liveContent

        collector.emit(
            liveContent?.channel
        )
    }
}
