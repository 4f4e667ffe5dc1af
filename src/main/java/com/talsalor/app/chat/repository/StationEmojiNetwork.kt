/*
 * Sends a station's emoji clicks as one batch: the count is wrapped in an AnimatedEmojiRequest and
 * StationApi is called through a helper that returns the result as a Flow of Unit.
 */
package com.talsalor.app.chat.repository

import com.talsalor.app.chat.model.request.AnimatedEmojiRequest
import com.talsalor.app.ext.performFlowableNetworkOperationWithNoResults
import com.talsalor.app.station.api.StationApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StationEmojiNetwork @Inject constructor(private val stationApi: StationApi) : EmojiNetwork {
    override fun sendEmoji(id: Long, batchSize: Int): Flow<Unit> =
        performFlowableNetworkOperationWithNoResults {
            stationApi.sendBatchedEmojiClicks(
                id,
                AnimatedEmojiRequest(batchSize)
            )
        }
}
