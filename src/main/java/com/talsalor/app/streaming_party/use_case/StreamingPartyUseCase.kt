/*
 * Passes the repository's streaming party state flow through unchanged, so view models can read
 * the current party, or null, without using the repo.
 */
package com.talsalor.app.streaming_party.use_case

import com.talsalor.app.streaming_party.model.business.StreamingParty
import com.talsalor.app.streaming_party.repo.StreamingPartyRepo

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class StreamingPartyUseCase @Inject constructor(
    streamingPartyRepo: StreamingPartyRepo
) {

    val streamingPartyFlow: StateFlow<StreamingParty?> = streamingPartyRepo.streamingPartyFlow
}
