/*
 * Checks how ChatRequestMapper folds text, mentions and a GIF into one request, and that a boosted
 * chat carrying a GIF throws IllegalStateException.
 */
package com.talsalor.app.chat.mapper

import com.talsalor.app.chat.model.Mention
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.gif.model.GifAttachmentRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ChatRequestMapperTest {
    private val mapper = ChatRequestMapper()
    private val gif = Gif("g1", "d", "l", "p", 100, 100)

    @Test
    fun chatWithMentionAndGifBecomesOneRequest() {
        val request = mapper.map("hi @dj", listOf(Mention(7L, "dj")), gif)
        assertEquals("hi @dj", request.text)
        // Mentions become a map from account name to account id, here dj to 7.
        assertEquals(mapOf("dj" to 7L), request.mentionIds)
        assertEquals(listOf(GifAttachmentRequest("g1")), request.attachments?.gifs)
        // The request's boostChat flag is false unless it is asked for.
        assertEquals(false, request.boostChat)
    }

    @Test
    fun blankGifOnlyChatSendsNoText() {
        // Text of only spaces is sent as null when a GIF goes with it.
        assertNull(mapper.map("  ", emptyList(), gif).text)
    }

    @Test(expected = IllegalStateException::class)
    fun boostedChatCannotCarryAGif() {
        mapper.map("hi", emptyList(), gif, boostChat = true)
    }
}
