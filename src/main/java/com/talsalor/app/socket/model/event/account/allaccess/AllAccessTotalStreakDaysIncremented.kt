/*
 * Handles the "totalStreakDaysIncremented" socket event, bumping the All Access day count only
 * when the event's channel matches the active live content's channel.
 */
package com.talsalor.app.socket.model.event.account.allaccess

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.allaccess.repository.AllAccessScreensRepository
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.account.allaccess.response.AllAccessTotalStreakDaysIncrementedResponse
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import javax.inject.Inject

class AllAccessTotalStreakDaysIncremented @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val allAccessScreensRepository: AllAccessScreensRepository,
    private val adapter: JsonAdapter<AllAccessTotalStreakDaysIncrementedResponse>,
) : SocketEvent {
    override val eventName: String = "totalStreakDaysIncremented"
    override suspend fun onEvent(eventData: String) {
        // A null parse result skips the channel check entirely.
        adapter
            .fromJson(eventData)
            ?.let {
                val channelId = it.channelId
                // Read on each event, so it reflects whichever channel is active when the event
                // arrives.
                val subscribedChannelId =
                    activeLiveContentUseCase
                        .channel
                        ?.id

                // Kotlin == on nullable ids: "42" against "42" increments, "42" against null does
                // not, and null against null does increment.
                if (channelId == subscribedChannelId) {
                    allAccessScreensRepository.onDaysCountIncremented()
                }
            }
    }
}
