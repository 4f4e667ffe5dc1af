package com.talsalor.app.gif.viewmodel

import com.talsalor.app.live_content.model.business.LiveContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps live content to the list of GIF search suggestions. */
internal class SuggestionsFlow(
    private val source: Flow<LiveContent?>,
) : Flow<List<String>> {

    /**
     * Nothing is emitted until the source emits, and each collector gets its own collection of the
     * source.
     */
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(SuggestionsFlowCollector(collector))
    }
}
