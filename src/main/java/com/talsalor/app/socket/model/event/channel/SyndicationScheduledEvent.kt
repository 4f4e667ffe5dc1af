/*
 * Handles the syndicationScheduled socket event. The raw string is read as a gzipped payload
 * wrapper, its gzip field is decompressed to JSON, and that JSON is parsed into a ChannelResponse
 * and mapped to a channel model. The channel's next syndication start and next station then go to
 * the live content use case. A null at any step skips the use case and logs an error instead.
 */
package com.talsalor.app.socket.model.event.channel

import com.talsalor.app.base.socket.GUnZipper
import com.talsalor.app.channel.mapper.toModel
import com.talsalor.app.channel.model.response.ChannelResponse
import com.talsalor.app.live_content.use_case.LiveContentUseCase
import com.talsalor.app.socket.model.event.ZippedSocketEvent
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class SyndicationScheduledEvent @Inject constructor(
    private val liveContentUseCase: LiveContentUseCase
) : ZippedSocketEvent() {

    override val eventName: String = "syndicationScheduled"

    override suspend fun onEvent(eventData: String) {
        // Reads the inherited unzipper once, so every step below uses the same instance.
        val gUnZipper = gUnZipper
        val payload = gUnZipper.moshi
            .adapter(GUnZipper.GzippedPayload::class.java)
            .fromJson(eventData)
        val json = payload?.gzip?.let { gUnZipper.decompressJson(it) }
        val response = if (json == null) null else gUnZipper.moshi
            .adapter(ChannelResponse::class.java)
            .fromJson(json)
        val channel = response?.toModel()

        if (channel != null) {
            liveContentUseCase.onSyndicationScheduled(
                channel.nextSyndicationStart,
                channel.nextStation
            )
        } else {
            // The response is null here if unwrapping or decompressing failed, and non-null if
            // only the mapping to a model gave null.
            Lumber.e("Failed to parse channel from syndicationScheduled $response")
        }
    }
}
