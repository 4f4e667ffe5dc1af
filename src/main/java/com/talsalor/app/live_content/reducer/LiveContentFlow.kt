/*
 * Cold Flow that maps each ActiveLiveContentUiState from the wrapped flow to its live content,
 * which may be null.
 */
package com.talsalor.app.live_content.reducer

import com.talsalor.app.live_content.model.ActiveLiveContentUiState
import com.talsalor.app.live_content.model.business.LiveContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveContentFlow(
    private val flow: Flow<ActiveLiveContentUiState>
): Flow<LiveContent?> {
    /**
     * Each collection starts a separate subscription to the upstream flow, so several collectors
     * do not share a single stream of emissions.
     */
    override suspend fun collect(collector: FlowCollector<LiveContent?>) {
        flow.collect(
            LiveContentFlowCollector(
                collector = collector
            )
        )
    }
}
