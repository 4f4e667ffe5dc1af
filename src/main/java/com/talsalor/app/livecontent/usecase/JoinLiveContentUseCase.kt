/*
 * Joins a channel or station by choosing the matching JoinUseCase for the action, calling its join
 * API, and publishing the resulting content through LiveContentUseCase behind a loading flag. The
 * last join action is stored so rejoin can repeat the API call and refresh chats without fetching
 * subscriptions, logging analytics or subscribing again. A failure on either path notifies
 * ActiveLiveContentUseCase; join then rethrows, while rejoin only logs.
 */
package com.talsalor.app.livecontent.usecase

import com.talsalor.app.channel.usecase.JoinChannelUseCase
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.usecase.JoinStationUseCase
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import com.talsalor.app.util.Lumber
import dagger.Lazy
import javax.inject.Inject

class JoinLiveContentUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val liveContentUseCase: LiveContentUseCase,
    private val joinStationUseCase: Lazy<JoinStationUseCase>,
    private val joinChannelUseCase: Lazy<JoinChannelUseCase>,
    private val subscriptionUseCase: SubscriptionUseCase,
) {
    /**
     * Assigned before the API call, so even a failed join leaves an action that rejoin can retry;
     * it stays null until the first join.
     */
    var rejoinAction: LiveContentPlaybackService.Action.JoinAction? = null

    suspend fun join(action: LiveContentPlaybackService.Action.JoinAction, startMuted: Boolean = false) {
        try {
            Lumber.i("$action startMuted=$startMuted")
            val juc = getJoinUseCase(action)
            liveContentUseCase.setLoading(true)
            rejoinAction = action
            val content = juc.joinApi(action)
                ?: error("join: null content")
            // Content without a station is rejected here, before the subscription fetch,
            // analytics, emit or subscribe run.
            content.station ?: error("join: live content without station $content")
            subscriptionUseCase.fetchSubscriptionState(false, false, false)
            juc.logJoinAnalytics(content)
            liveContentUseCase.emit(content, startMuted)
            juc.subscribe(content)
            liveContentUseCase.setLoading(false)
        } catch (todo: Exception) {
            activeLiveContentUseCase.onJoinError()
            throw todo
        }
    }

    suspend fun rejoin() {
        try {
            // Calling rejoin before any join throws here and ends in the catch below rather than
            // propagating.
            val action = checkNotNull(rejoinAction) { "rejoin: null retry action" }
            val juc = getJoinUseCase(action)
            val content = juc.joinApi(action)
                ?: error("join: null content")
            liveContentUseCase.emit(content)
            // Chats are refreshed from the station's chatStatus and id; a missing station throws
            // only after the content was already emitted.
            content.station?.run { liveContentUseCase.refreshChats(chatStatus, id) }
                ?: error("rejoin: live content without station $content")
        } catch (todo: Exception) {
            activeLiveContentUseCase.onJoinError()
            Lumber.e(todo, "Failed to rejoin live content")
        }
    }

    /**
     * The Lazy wrappers defer creating each join use case until an action of that kind first
     * arrives.
     */
    private fun getJoinUseCase(action: LiveContentPlaybackService.Action.JoinAction): JoinUseCase =
        when (action) {
            is LiveContentPlaybackService.Action.JoinChannelAction -> joinChannelUseCase.get()
            is LiveContentPlaybackService.Action.JoinStationAction -> joinStationUseCase.get()
        }
}
