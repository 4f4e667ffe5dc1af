/*
 * Ends whichever live content is active, a Channel or a Station, through that type's own exit use
 * case, passing tearDown through unchanged. After the exit call it clears the emoji change flow.
 */
package com.talsalor.app.live_content.use_case

import com.talsalor.app.emoji.flow.EmojiFlows
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.usecase.ExitChannelUseCase
import com.talsalor.app.station.usecase.ExitStationUseCase
import com.talsalor.app.util.Lumber

import javax.inject.Inject

class ExitExistingLiveContentUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val exitChannelUseCase: ExitChannelUseCase,
    private val exitStationUseCase: ExitStationUseCase,
    private val emojiFlows: EmojiFlows
) {
    suspend fun exit(tearDown: Boolean = false) {
        Lumber.i("exitExistingLiveContent: tearDown=$tearDown")
        // An active value that is neither Channel nor Station matches no exit branch but still
        // reaches the emoji reset below.
        when (val current = activeLiveContentUseCase.activeLiveContent) {
            null -> {
                // When nothing is active, the method returns early and leaves the emoji flow
                // untouched.
                Lumber.d("no current live content")
                return
            }
            is Channel -> exitChannelUseCase.exitChannel(current.id, tearDown)
            is Station -> exitStationUseCase.exitStation(current.id, tearDown)
        }
        // Runs only after the null check passes, and resets the shared emoji flow value to no
        // emoji.
        emojiFlows.emojiChangeFlow.value = null
    }
}
