/*
 * Leaves a channel in a fixed order: exit the live content, clear the active live content,
 * optionally exit the channel on the server, and finally unsubscribe from the channel's events.
 */
package com.talsalor.app.station.usecase

import com.talsalor.app.channel.repository.ChannelRepository
import com.talsalor.app.live_content.use_case.ExitLiveContentUseCase
import com.talsalor.app.socket.usecase.SubscribeToChannelEventsUseCase
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class ExitChannelUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val channelRepository: ChannelRepository,
    private val exitLiveContentUseCase: ExitLiveContentUseCase,
    private val subscribeToChannelEventsUseCase: SubscribeToChannelEventsUseCase,
) {

    /**
     * @param teardown when false, the channel is not exited on the server
     */
    suspend fun exitChannel(id: Long?, teardown: Boolean = true) {
        // A null id only logs a warning and returns, so none of the later steps run.
        if (id == null) {
            Lumber.w("exitChannel: id is null")
            return
        }

        // The same teardown flag is passed on, so the live-content exit and the server exit below
        // follow one choice.
        exitLiveContentUseCase.exit(teardown)

        // The active live content is cleared whatever teardown is.
        activeLiveContentUseCase.setActiveLiveContent(null)

        if (teardown) {
            channelRepository.exitChannel(id)
        }

        // Unsubscribing runs in both teardown cases, after any server exit call.
        subscribeToChannelEventsUseCase.unsubscribe(id)
    }
}
