/*
 * Handles the emojiUpdated socket event: the JSON text is parsed with Moshi into an
 * EmojiChangedResponse, the emoji nested inside emojiWrapper is taken out, and that emoji is
 * handed to EmojiEmitter.
 */
package com.talsalor.app.socket.model.event.emoji

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.talsalor.app.emoji.emitter.EmojiEmitter
import com.talsalor.app.emoji.model.EmojiChangedResponse
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject

class EmojiChangedEvent @Inject constructor(
    private val moshi: Moshi,
    private val emojiEmitter: EmojiEmitter
) : SocketEvent {
    override val eventName = "emojiUpdated"

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun onEvent(eventData: String) {
        val emojiChangedResponse = moshi.adapter<EmojiChangedResponse>().fromJson(eventData)
        // If the response, its wrapper or the emoji is null, the event is dropped and the emitter
        // is not called.
        val emoji = emojiChangedResponse?.emojiWrapper?.emoji ?: return
        emojiEmitter.onEmojiChanged(emoji)
    }
}
