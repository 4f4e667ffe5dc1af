/*
 * Keeps the repository's broadcaster map, keyed by account id, in step with broadcaster socket
 * events and reacts when an event concerns the user's own account. Single events edit a copy of
 * the current map, while whole lists replace it. Each change is published as a new
 * BroadcastersState holding a persistent map. For the user's own entry, an update can mute the
 * player or change whether unmuting is allowed, and a removal ends broadcasting.
 */
package com.talsalor.app.broadcast.use_case

import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.broadcast.model.BroadcastersState
import com.talsalor.app.broadcast.reducer.BroadcastReducer
import com.talsalor.app.broadcast.repository.BroadcastRepository
import com.talsalor.app.broadcasting.usecase.BroadcastingEndUseCase
import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer
import com.talsalor.app.socket.model.event.broadcast.BroadcasterEventAction
import com.talsalor.app.station.model.business.Broadcaster
import com.talsalor.app.util.Lumber

import javax.inject.Inject

import kotlinx.collections.immutable.toPersistentMap

class BroadcasterUpdateUseCase @Inject constructor(
    private val broadcastReducer: BroadcastReducer,
    private val broadcastingPlayer: BroadcastingPlayer,
    private val broadcastRepository: BroadcastRepository,
    private val broadcastingEndUseCase: BroadcastingEndUseCase,
    private val myAccountUseCase: MyAccountUseCase
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun onUpdateBroadcaster(
        broadcaster: Broadcaster?,
        actionType: BroadcasterEventAction?
    ) {
        // A null broadcaster returns with no change.
        val broadcaster = broadcaster ?: return
        when (actionType) {
            // Add and Update share one path, so adding an id that is already present overwrites
            // it.
            BroadcasterEventAction.Add,
            BroadcasterEventAction.Update -> updateBroadcaster(broadcaster)

            BroadcasterEventAction.Remove -> removeBroadcaster(broadcaster)

            // A null action type throws instead of being ignored.
            null -> throw NoWhenBranchMatchedException()
        }
    }

    fun onUpdateBroadcasters(broadcasters: List<Broadcaster>?) {
        // A null list returns without touching the repository, while an empty list publishes an
        // empty map.
        val broadcasters = (broadcasters ?: return)
        buildMap {
            broadcasters.filter { it.account != null }.forEach {
                // Broadcasters without an account are dropped, and when two share an account id
                // the later one wins.
                put(it.account!!.id, it)
            }
        }.also {
            broadcastRepository.updateBroadcasters(BroadcastersState(it.toPersistentMap()))
        }
    }

    private suspend fun removeBroadcaster(
        broadcaster: Broadcaster
    ) {
        broadcastRepository.broadcastersMap.toMutableMap().also {
            it.remove(broadcaster.account?.id)
        }.also {
            broadcastRepository.updateBroadcasters(BroadcastersState(it.toPersistentMap()))
        }
        // The map is published before broadcasting is ended.
        if (myAccountUseCase.isMyAccount(broadcaster.account?.id)) {
            broadcastingEndUseCase.onEnd()
        }
    }

    private suspend fun updateBroadcaster(
        broadcaster: Broadcaster
    ) {
        broadcastRepository.broadcastersMap.toMutableMap().also {
            // A null account id makes return@also skip only the put, so the unchanged map is still
            // published below.
            it.put(broadcaster.account?.id ?: return@also, broadcaster)
        }.also {
            val isSelfBroadcaster = myAccountUseCase.isMyAccount(broadcaster.account?.id)

            Lumber.d("updateBroadcaster: id=${broadcaster.id} self=$isSelfBroadcaster")
            broadcastRepository.updateBroadcasters(BroadcastersState(it.toPersistentMap()))

            if (isSelfBroadcaster) {
                handleSelfBroadcastingMuteState(broadcaster)
            }
        }
    }

    /**
     * Acts only when the server flag differs from the reducer's local state; for example,
     * canUnmute true with canSelfUnmute false calls allowUnmute.
     */
    private suspend fun handleSelfBroadcastingMuteState(
        broadcaster: Broadcaster
    ) {
        when {
            // Only muting is applied here, so an unmuted broadcaster leaves the player unchanged.
            broadcaster.isMuted && !broadcastReducer.isSelfMuted -> broadcastingPlayer.mute()
            else -> Lumber.i("updateSelfBroadcastingState: no change in mute state")
        }

        when {
            broadcaster.canUnmute && !broadcastReducer.canSelfUnmute -> broadcastingPlayer.allowUnmute()
            !broadcaster.canUnmute && broadcastReducer.canSelfUnmute -> broadcastingPlayer.disallowUnmute()
            else -> Lumber.i("updateSelfBroadcastingState: no change in unmute ability")
        }
    }
}
