/*
 * Handles the emojiSent socket event, whose JSON wraps a compressed gzip field. The wrapper is
 * parsed, GUnZipper decompresses that field into JSON text, and the text is parsed again into a
 * BatchedEmoji that goes to EmojiEmitter. Both parses use the Moshi instance held by GUnZipper.
 */
package com.talsalor.app.socket.model.event.emoji

import com.squareup.moshi.adapter
import com.talsalor.app.base.socket.GUnZipper
import com.talsalor.app.emoji.emitter.EmojiEmitter
import com.talsalor.app.emoji.model.BatchedEmoji
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject

class EmojiReceivedEvent @Inject constructor(
    private val gUnZipper: GUnZipper,
    private val emojiEmitter: EmojiEmitter
) : SocketEvent {

    override val eventName = "emojiSent"

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun onEvent(eventData: String) {
        // The compressed data is stored in the "gzip" field. We are unzipping that
        // and providing the flow with the model.
        val data = gUnZipper
            .moshi
            .adapter<GUnZipper.GzippedPayload>()
            .fromJson(eventData)
            ?.gzip
            ?.let { gUnZipper.decompressJson(it) }

        // A missing wrapper, a missing gzip field or a null decompression result ends the handler
        // before the second parse.
        if (data == null) return
        gUnZipper
            .moshi
            .adapter<BatchedEmoji>()
            .fromJson(data)
            ?.let {
                emojiEmitter.onEmojiReceived(it)
            }
    }
}
