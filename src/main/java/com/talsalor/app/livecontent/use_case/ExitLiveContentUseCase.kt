/*
 * Resets live-content state by running a fixed sequence of cleanup calls across chat, user states,
 * broadcast, deep links, queue, playback, party subscription and voice notes. Only the playback
 * step depends on the teardown flag.
 */
package com.talsalor.app.livecontent.use_case

import com.talsalor.app.artist_promo.player.VoiceNotePlayer
import com.talsalor.app.broadcast.use_case.BroadcastEndUseCase
import com.talsalor.app.chat.emitter.ChatUpdateEmitter
import com.talsalor.app.deep_link.usecase.DeepLinkActionUseCase
import com.talsalor.app.musicplayer.LiveContentPlaybackController
import com.talsalor.app.queue.use_case.QueueUpdateUseCase
import com.talsalor.app.socket.usecase.SubscribeToPartiesUseCase
import com.talsalor.app.station.usecase.ClearLiveContentUserStatesUseCase

import dagger.Lazy

import javax.inject.Inject

class ExitLiveContentUseCase  @Inject constructor(
    private val broadcastEndUseCase: BroadcastEndUseCase,
    private val chatUpdateEmitter: ChatUpdateEmitter,
    private val clearLiveContentUserStatesUseCase: ClearLiveContentUserStatesUseCase,
    private val deepLinkActionUseCase: DeepLinkActionUseCase,
    private val liveContentPlaybackController: Lazy<LiveContentPlaybackController>,
    private val queueUpdateUseCase: QueueUpdateUseCase,
    private val subscribeToPartiesUseCase: SubscribeToPartiesUseCase,
    private val voiceNotePlayer: VoiceNotePlayer
) {
    /**
     * teardown defaults to true here, the opposite of ExitExistingLiveContentUseCase.exit, where
     * tearDown defaults to false.
     */
    suspend fun exit(teardown: Boolean = true) {
        // No step is wrapped in a try, so an exception from any call skips every cleanup step
        // after it.
        chatUpdateEmitter.stop()
        clearLiveContentUserStatesUseCase.clear()
        broadcastEndUseCase.onEnd()
        deepLinkActionUseCase.clear()
        queueUpdateUseCase.onClear()
        // This is the only branch, and it runs after the queue is cleared.
        if (teardown) {
            liveContentPlaybackController.get().stopLiveContent()
        } else {
            liveContentPlaybackController.get().pauseLiveContent()
        }
        subscribeToPartiesUseCase.unsubscribe()
        voiceNotePlayer.clearVoiceNoteState()
    }
}
