package com.talsalor.app.streaming_party.repo

import com.talsalor.app.streaming_party.model.business.StreamingParty
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A singleton repository that stores the current [StreamingParty], or null when there is none.
 */
@Singleton
class StreamingPartyRepo @Inject constructor() {
    private val _streamingPartyFlow = MutableStateFlow<StreamingParty?>(null)
    val streamingPartyFlow: StateFlow<StreamingParty?> = _streamingPartyFlow.asStateFlow()

    /**
     * Passing null clears the party. A StateFlow skips values equal to the current one, so setting
     * the same party twice emits nothing.
     */
    fun setStreamingParty(streamingParty: StreamingParty?) {
        _streamingPartyFlow.value = streamingParty
    }
}
