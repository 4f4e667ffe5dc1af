/*
 * Keeps one audio subscription per remote broadcaster, keyed by account id, and relays each
 * subscription's speaking state to a shared store. Broadcaster lists enter through
 * handleBroadcasters, which skips the user's own account. For each remaining broadcaster it
 * subscribes, rebuilds after a stream change, or unsubscribes when muted. A subscription completes
 * in a callback that records the subscriber and renderer in activeBroadcasters and starts a
 * speech-analyzer flow in phenixScope. stopAndClearData releases all recorded subscriptions,
 * cancels the analyzer flows and bumps clearGeneration, so callbacks arriving later release their
 * objects instead of recording them.
 */
package com.talsalor.app.agora.use_case

import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.broadcast.phenix.PhenixConnection
import com.talsalor.app.broadcast.store.BroadcasterSpeakingStore
import com.talsalor.app.broadcast.use_case.VoiceBroadcastManger
import com.talsalor.app.broadcasting.usecase.PhenixTagsBuilder
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.station.model.business.Broadcaster
import com.talsalor.app.station.model.business.PhenixBroadcaster
import com.talsalor.app.util.Lumber
import dagger.Lazy
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PhenixBroadcastManager @Inject constructor(
    private val myAccountUseCase: MyAccountUseCase,
    private val phenixConnection: Lazy<PhenixConnection>,
    private val phenixTagsBuilder: PhenixTagsBuilder,
    private val broadcasterSpeakingStore: BroadcasterSpeakingStore,
    private val activeLiveContentReducer: ActiveLiveContentStateReducer,
) : VoiceBroadcastManger {

    /**
     * A SupervisorJob keeps one failing analyzer flow from cancelling the others.
     */
    private val phenixJob = SupervisorJob()
    private val phenixScope = CoroutineScope(Dispatchers.Default + phenixJob)
    /**
     * Keyed by broadcaster account id; an entry exists only after a subscribe callback delivered
     * both a subscriber and a renderer.
     */
    private val activeBroadcasters = HashMap<Long, PhenixBroadcaster>()
    /**
     * subscribe captures this before requesting; a mismatch in the callback means a clear happened
     * in between. For example, it captures 3, stopAndClearData makes it 4, and the callback then
     * sees 3 != 4 and releases its objects.
     */
    private var clearGeneration = 0

    override suspend fun onStart() {}

    override suspend fun handleBroadcasters(broadcasters: ImmutableCollection<Broadcaster>) {
        // Only broadcasters in this collection are examined; an id missing from it keeps any
        // subscription it already has.
        broadcasters
            .filterNot { it.isSelfBroadcaster() }
            .forEach { handleBroadcasterStateChange(it) }
    }

    override fun stopAndClearData() {
        Lumber.i("stopAndClearData")
        // Incremented before releasing, so any callback still pending sees a mismatch and does not
        // re-add an entry after the map is cleared.
        clearGeneration++
        activeBroadcasters.values.forEach(::stopAndClearPhenixObjects)
        activeBroadcasters.clear()
        // cancelChildren, unlike cancel, leaves phenixScope usable for analyzers attached by later
        // subscriptions.
        phenixJob.cancelChildren()
    }

    private suspend fun handleBroadcasterStateChange(broadcaster: Broadcaster) {
        val account = broadcaster.account
        // With no account the key is null, which matches no entry, so the broadcaster goes to
        // subscribeIfUnmuted, which then skips it.
        val existingBroadcaster = activeBroadcasters[account?.id]
        when {
            existingBroadcaster == null -> {
                subscribeIfUnmuted(broadcaster)
            }
            // The old subscription is released before the new one is requested, so one id never
            // holds two entries.
            existingBroadcaster.broadcaster.streamId != broadcaster.streamId -> {
                Lumber.i("stream changed - rebuilding broadcaster ${account?.name}")
                unsubscribe(account?.id)
                subscribeIfUnmuted(broadcaster)
            }
            else -> {
                // Same stream: only muting acts here; an unmuted broadcaster that already has an
                // entry needs nothing.
                unsubscribeIfMuted(broadcaster)
            }
        }
    }

    private suspend fun subscribeIfUnmuted(broadcaster: Broadcaster) {
        val activeLiveContent = activeLiveContentReducer.station
        val myAccountId = myAccountUseCase.getMyAccountId()
        // Each missing id becomes -1 before being passed to the tag builder.
        val broadcastId = activeLiveContent?.broadcast?.id ?: -1L
        val userAccountId = myAccountId ?: -1L
        val stationId = activeLiveContent?.id ?: -1L
        val account = broadcaster.account
        val streamId = broadcaster.streamId

        if (!broadcaster.isMuted && account != null && streamId != null) {
            subscribe(broadcaster, account.id, stationId, userAccountId, streamId, broadcastId)
        } else {
            Lumber.d(
                "subscribeIfUnmuted: skipping subscribing isMuted=${broadcaster.isMuted} hasAccount=${account != null} hasStreamId=${streamId != null}"
            )
        }
    }

    private suspend fun subscribe(
        broadcaster: Broadcaster,
        broadcasterId: Long,
        stationId: Long,
        userAccountId: Long,
        streamId: String,
        broadcastId: Long,
    ): Boolean {
        // Returns false only when no token is available; true means the request was issued, not
        // that the callback succeeded.
        val token = phenixConnection.get().getPhenixToken() ?: return false
        val tags = phenixTagsBuilder.buildSubscriberTags(
            stationId,
            userAccountId,
            broadcastId,
            broadcasterId
        )
        val options = phenixConnection.get().getSubscriberOptions(streamId, token, tags)
        // Captured before the request so the callback can tell whether a clear happened while it
        // was pending.
        val generation = clearGeneration

        phenixConnection.get().initPhenix()?.subscribe(options) { status, subscriber, renderer ->
            Lumber.i("subscribing to ${broadcaster.account?.name} with status: $status ${this@PhenixBroadcastManager}")
            if (subscriber == null || renderer == null) {
                Lumber.i("subscribe to ${broadcaster.account?.name} returned no subscriber or renderer")
                return@subscribe
            }
            if (generation != clearGeneration) {
                // Wrapped only so the shared release routine can stop and dispose these objects.
                stopAndClearPhenixObjects(PhenixBroadcaster(broadcaster, subscriber, renderer))
                return@subscribe
            }
            // The callback can run again for the same id; an existing entry only gets its
            // broadcaster data replaced, keeping its subscriber, renderer and speech analyzer.
            // A different subscriber and renderer for an existing entry are released.
            if (activeBroadcasters[broadcasterId] == null) {
                activeBroadcasters[broadcasterId] = PhenixBroadcaster(broadcaster, subscriber!!, renderer!!)
                // The analyzer is attached only when an entry is created, giving one speaking flow
                // per id.
                attachSpeechAnalyzer(activeBroadcasters[broadcasterId]!!)
            } else {
                activeBroadcasters[broadcasterId]?.broadcaster = broadcaster
                if (activeBroadcasters[broadcasterId]?.expressSubscriber !== subscriber) {
                    stopAndClearPhenixObjects(PhenixBroadcaster(broadcaster, subscriber, renderer))
                }
            }
            Lumber.i(
                "new broadcaster: ${broadcaster.account?.name} $streamId, number of unmuted broadcasters are now ${activeBroadcasters.size}"
            )
        }
        return true
    }

    private fun unsubscribe(broadcasterId: Long?) {
        if (broadcasterId == null) return
        val broadcaster = activeBroadcasters[broadcasterId]
        broadcaster?.let {
            stopAndClearPhenixObjects(it)
            activeBroadcasters.remove(broadcasterId)
        }
        Lumber.i("Change in broadcasters detected, number of unmuted broadcasters are now ${activeBroadcasters.size}")
    }

    /**
     * Stop failures are logged and disposal still runs, so the objects are disposed even when stop
     * throws.
     */
    private fun stopAndClearPhenixObjects(phenixBroadcaster: PhenixBroadcaster) {
        val broadcaster = phenixBroadcaster.broadcaster
        val account = broadcaster.account
        Lumber.i("unsubscribe from: ${account?.name} ${broadcaster.streamId}")
        try {
            phenixBroadcaster.expressSubscriber.stop()
            phenixBroadcaster.renderer.stop()
        } catch (e: Exception) {
            Lumber.e(e, "Failed to stop phenix objects")
        }
        phenixBroadcaster.expressSubscriber.dispose()
        phenixBroadcaster.renderer.dispose()
    }

    private fun unsubscribeIfMuted(updatedBroadcaster: Broadcaster) {
        // An unmuted broadcaster is left alone; a muted one without an entry is a no-op in
        // unsubscribe.
        if (updatedBroadcaster.isMuted) {
            val account = updatedBroadcaster.account
            unsubscribe(account?.id)
        }
    }

    private fun attachSpeechAnalyzer(phenixBroadcaster: PhenixBroadcaster) {
        // Each emission reads phenixBroadcaster.broadcaster, so data replaced by a later callback
        // is used. The flow runs in phenixScope until stopAndClearData cancels its children or the
        // flow completes on its own.
        phenixBroadcaster.attachAnalyzer()
            .onEach { isSpeaking ->
                broadcasterSpeakingStore.speakingUpdates.emit(
                    phenixBroadcaster.broadcaster.id to isSpeaking
                )
            }
            .launchIn(phenixScope)
    }

    private fun Broadcaster.isSelfBroadcaster(): Boolean = myAccountUseCase.isMyAccount(account?.id)
}
