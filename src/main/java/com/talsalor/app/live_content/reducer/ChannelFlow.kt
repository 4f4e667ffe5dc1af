/*
 * Cold Flow that maps each ActiveLiveContentUiState from the wrapped flow to its channel, emitting
 * null when no live content is set.
 */
package com.talsalor.app.live_content.reducer

import com.talsalor.app.live_content.model.ActiveLiveContentUiState
import com.talsalor.app.live_content.model.business.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelFlow(
    private val flow: Flow<ActiveLiveContentUiState>
): Flow<Channel?> {
    /**
     * Every collect call subscribes to the upstream flow anew and runs for as long as that flow
     * keeps emitting.
     */
    override suspend fun collect(collector: FlowCollector<Channel?>) {
        flow.collect(
            ChannelFlowCollector(
                collector = collector
            )
        )
    }
}
