/*
 * Routes station requests to broadcast through the broadcasting network and exposes a button state
 * that also depends on whether the user is already broadcasting. Request and delete pass network
 * calls as lambdas to the shared request repo, which owns the state, while the local show and
 * clear calls change only that repo's state.
 */
package com.talsalor.app.broadcasting.repo

import com.talsalor.app.broadcasting.network.BroadcastingNetwork
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.requesttrack.usecase.StationRequestRepo
import com.talsalor.app.shared.model.ButtonState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Singleton
class RequestToBroadcastRepo @Inject constructor(
    private val broadcastingNetwork: BroadcastingNetwork,
    private val requestRepo: StationRequestRepo<Unit>,
    broadcastingRepo: BroadcastingRepo
) {

    /**
     * The button shows only while selfBroadcaster emits null, so any non-null broadcaster hides it
     * whatever the request state is.
     */
    val state: Flow<ButtonState<Boolean>> = combine(
        requestRepo.state,
        broadcastingRepo.selfBroadcaster
    ) { buttonState, broadcaster ->
        buttonState.copy(showButton = broadcaster == null)
    }

    suspend fun request(station: Station) {
        requestRepo.request {
            broadcastingNetwork.request(station)
        }
    }

    suspend fun deleteRequest(station: Station) {
        requestRepo.deleteRequest {
            broadcastingNetwork.deleteRequestToBroadcast(station)
        }
    }

    fun showRequestedLocally() {
        requestRepo.showRequestedLocally()
    }

    fun clearLocally() {
        requestRepo.clearLocally()
    }
}
