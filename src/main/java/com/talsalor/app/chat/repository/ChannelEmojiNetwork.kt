/*
 * Reports a batch of animated emoji clicks through ChannelApi. The batch size goes in the request
 * body, and the call is wrapped by a shared helper that exposes it as a Flow<Unit> carrying no
 * result data.
 */
package com.talsalor.app.chat.repository

import com.talsalor.app.channel.api.ChannelApi
import com.talsalor.app.chat.model.request.AnimatedEmojiRequest
import com.talsalor.app.ext.performFlowableNetworkOperationWithNoResults
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChannelEmojiNetwork @Inject constructor(private val channelApi: ChannelApi) : EmojiNetwork {
    override fun sendEmoji(id: Long, batchSize: Int): Flow<Unit> {
        return performFlowableNetworkOperationWithNoResults {
            // Here id is the first argument of sendBatchedEmojiClicks, and batchSize is sent as
            // the AnimatedEmojiRequest body.
            channelApi.sendBatchedEmojiClicks(id, AnimatedEmojiRequest(batchSize))
        }
    }
}
