/*
 * Passes a live content's party ids to the release-party and streaming-party use cases. subscribe
 * forwards each id that is present and skips a null content, station, party or id. unsubscribe
 * clears both kinds without needing any id.
 */
package com.talsalor.app.socket.usecase

import com.talsalor.app.live_content.model.business.LiveContent
import javax.inject.Inject

/** for parties (i.e. streaming parties & release parties)
 * */
class SubscribeToPartiesUseCase @Inject constructor(
    private val subscribeToReleasePartyEventsUseCase: SubscribeToReleasePartyEventsUseCase,
    private val subscribeToStreamingPartyEventsUseCase: SubscribeToStreamingPartyEventsUseCase
) {
    fun subscribe(liveContent: LiveContent?) {
        liveContent?.station?.releaseParty?.id?.let(subscribeToReleasePartyEventsUseCase::subscribe)
        liveContent?.station?.streamingParty?.id?.let(subscribeToStreamingPartyEventsUseCase::subscribe)
    }

    fun unsubscribe() {
        subscribeToReleasePartyEventsUseCase.unsubscribe()
        subscribeToStreamingPartyEventsUseCase.unsubscribe()
    }

    /**
     * Unsubscribing first leaves the parties of the previous content before the new ones are
     * joined. The ids to drop come from each use case's repo, not from liveContent.
     */
    fun clearAndSubscribe(liveContent: LiveContent) {
        unsubscribe()
        subscribe(liveContent)
    }
}
