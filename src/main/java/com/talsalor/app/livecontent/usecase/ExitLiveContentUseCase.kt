/*
 * Resets client-side live-content state in a fixed order. It stops chat updates, clears user
 * states, broadcast, deep-link and queue state, then stops or pauses playback, and finally
 * unsubscribes from parties. Each step is a plain suspend or regular call with no error handling,
 * so an exception stops the remaining steps.
 */
package com.talsalor.app.livecontent.usecase

import com.talsalor.app.broadcast.use_case.BroadcastEndUseCase
import com.talsalor.app.chat.emitter.ChatUpdateEmitter
import com.talsalor.app.deep_link.usecase.DeepLinkActionUseCase
import com.talsalor.app.musicplayer.LiveContentPlaybackController
import com.talsalor.app.queue.use_case.QueueUpdateUseCase
import com.talsalor.app.socket.usecase.SubscribeToPartiesUseCase
import com.talsalor.app.station.usecase.ClearLiveContentUserStatesUseCase
import dagger.Lazy
import javax.inject.Inject

class ExitLiveContentUseCase @Inject constructor(
    private val broadcastEndUseCase: BroadcastEndUseCase,
    private val chatUpdateEmitter: ChatUpdateEmitter,
    private val clearLiveContentUserStatesUseCase: ClearLiveContentUserStatesUseCase,
    private val deepLinkActionUseCase: DeepLinkActionUseCase,
    private val liveContentPlaybackController: Lazy<LiveContentPlaybackController>,
    private val queueUpdateUseCase: QueueUpdateUseCase,
    private val subscribeToPartiesUseCase: SubscribeToPartiesUseCase,
) {
    suspend fun exit(teardown: Boolean = true) {
        chatUpdateEmitter.stop()
        clearLiveContentUserStatesUseCase.clear()
        broadcastEndUseCase.onEnd()
        deepLinkActionUseCase.clear()
        queueUpdateUseCase.onClear()
        // With the default true, playback is stopped; passing false only pauses it and keeps the
        // controller in that paused state.
        if (teardown) {
            liveContentPlaybackController.get().stop()
        } else {
            liveContentPlaybackController.get().pause()
        }
        subscribeToPartiesUseCase.unsubscribe()
    }
}
