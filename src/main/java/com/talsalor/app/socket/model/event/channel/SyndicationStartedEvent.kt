/*
 * Handles the syndicationStarted socket event. It unwraps the gzipped payload, decompresses it,
 * parses it as a ChannelResponse and maps it to a channel. The whole channel is handed to the live
 * content use case. Any parse or decompress step that yields null ends in one error log, and no
 * payload detail is logged.
 */
package com.talsalor.app.socket.model.event.channel

import com.talsalor.app.base.socket.GUnZipper
import com.talsalor.app.channel.mapper.toModel
import com.talsalor.app.channel.model.response.ChannelResponse
import com.talsalor.app.live_content.use_case.LiveContentUseCase
import com.talsalor.app.socket.model.event.ZippedSocketEvent
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class SyndicationStartedEvent @Inject constructor(
    private val liveContentUseCase: LiveContentUseCase
) : ZippedSocketEvent() {

    override val eventName: String = "syndicationStarted"

    override suspend fun onEvent(eventData: String) {
        val gUnZipper = gUnZipper
        val payload = gUnZipper.moshi
            .adapter(GUnZipper.GzippedPayload::class.java)
            .fromJson(eventData)
        val json = payload?.gzip?.let { gUnZipper.decompressJson(it) }
        // Each safe call short-circuits, so a null at any earlier stage leaves channel null.
        val channel = json?.let {
            gUnZipper.moshi
                .adapter(ChannelResponse::class.java)
                .fromJson(it)
        }?.toModel()

        if (channel != null) {
            liveContentUseCase.onSyndicationStarted(channel)
        } else {
            Lumber.e("Failed to parse channel from syndicationStarted event")
        }
    }
}
