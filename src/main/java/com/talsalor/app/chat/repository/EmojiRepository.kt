package com.talsalor.app.chat.repository

import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.LiveContent
import com.talsalor.app.live_content.model.business.Station
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Each network is wrapped in dagger.Lazy, so it is only created when content of its type first
 * sends an emoji.
 */
class EmojiRepository @Inject constructor(
    private val channelEmojiNetwork: dagger.Lazy<ChannelEmojiNetwork>,
    private val stationEmojiNetwork: dagger.Lazy<StationEmojiNetwork>
) {
    fun sendEmoji(liveContent: LiveContent, batchSize: Int): Flow<Unit> =
        getEmojiNetwork(liveContent).sendEmoji(liveContent.id, batchSize)

    /**
     * The when has no else branch, so the compiler requires Channel and Station to cover every
     * LiveContent type; a new type needs a branch here.
     */
    private fun getEmojiNetwork(liveContent: LiveContent): EmojiNetwork {
        return when (liveContent) {
            is Channel -> channelEmojiNetwork.get()
            is Station -> stationEmojiNetwork.get()
        }
    }
}
