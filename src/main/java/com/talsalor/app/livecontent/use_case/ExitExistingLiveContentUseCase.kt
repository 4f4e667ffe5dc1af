/*
 * Exits whatever live content is currently active by sending a Channel to the channel-exit use
 * case and a Station to the station-exit use case, each with the same tearDown flag. Once either
 * exit returns, it clears the emoji change flow; with nothing active it only logs and returns
 * early.
 */
package com.talsalor.app.livecontent.use_case

import com.talsalor.app.emoji.flow.EmojiFlows
import com.talsalor.app.livecontent.model.business.Channel
import com.talsalor.app.livecontent.model.business.Station
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.usecase.ExitChannelUseCase
import com.talsalor.app.station.usecase.ExitStationUseCase
import com.talsalor.app.util.Lumber

import javax.inject.Inject

class ExitExistingLiveContentUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val exitChannelUseCase: ExitChannelUseCase,
    private val exitStationUseCase: ExitStationUseCase,
    private val emojiFlows: EmojiFlows,
) {
    /**
     * tearDown defaults to false, so a call with no argument leaves content without the full
     * teardown.
     */
    suspend fun exit(tearDown: Boolean = false) {
        Lumber.i("exitExistingLiveContent: tearDown=$tearDown")
        when (val activeLiveContent = activeLiveContentUseCase.activeLiveContent) {
            is Channel -> exitChannelUseCase.exitChannel(activeLiveContent.id, tearDown)
            is Station -> exitStationUseCase.exitStation(activeLiveContent.id, tearDown)
            null -> {
                Lumber.d("no current live content")
                return
            }
        }
        emojiFlows.emojiChangeFlow.value = null
    }
}
