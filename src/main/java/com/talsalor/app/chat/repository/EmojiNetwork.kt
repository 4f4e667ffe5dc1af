/*
 * Sends a batch of emoji clicks for one piece of content.
 */
package com.talsalor.app.chat.repository

import kotlinx.coroutines.flow.Flow

interface EmojiNetwork {
    fun sendEmoji(id: Long, batchSize: Int): Flow<Unit>
}
