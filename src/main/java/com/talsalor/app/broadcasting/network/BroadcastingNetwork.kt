/*
 * Wraps the broadcasting endpoints as suspend calls that either return a parsed result or throw.
 * The two join methods and the invite and request methods run on the IO dispatcher. They treat a
 * failed HTTP status, or a body that fails the expected type cast, as a network exception built by
 * toTalsalorNetworkException. The join methods then map the response to a Broadcaster. Stop, mute
 * and suspend forward a single request to the API and ignore what it returns.
 */
package com.talsalor.app.broadcasting.network

import com.talsalor.app.broadcast.buildIndividualBroadcaster
import com.talsalor.app.broadcasting.api.BroadcastingApi
import com.talsalor.app.broadcasting.model.request.BroadcastingMuteRequest
import com.talsalor.app.broadcasting.model.request.BroadcastingSuspendRequest
import com.talsalor.app.broadcasting.model.request.JoinAgoraBroadcastRequest
import com.talsalor.app.broadcasting.model.request.JoinBroadcastRequest
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.station.model.business.Broadcaster
import com.talsalor.app.station.model.response.BroadcasterResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class BroadcastingNetwork @Inject constructor(private val broadcastingApi: BroadcastingApi) {

    /**
     *  joins the station's broadcast using the given stream id
     */
    suspend fun joinBroadcastWithStreamId(stationId: Long, streamId: String): Broadcaster {
        // The body is cast with as?, so a null or differently typed body is rejected exactly like
        // a non-success status.
        val broadcasterResponse = withContext(Dispatchers.IO) {
            val response = broadcastingApi.joinBroadcast(JoinBroadcastRequest(stationId, streamId))
            val broadcasterResponse = response.body() as? BroadcasterResponse
            if (!response.isSuccessful || broadcasterResponse == null) throw response.toTalsalorNetworkException()
            broadcasterResponse
        }
        // Mapping runs after the IO block returns. A null from buildIndividualBroadcaster raises
        // IllegalStateException, so callers can tell a parse failure apart from a network error.
        return broadcasterResponse.buildIndividualBroadcaster() ?: throw IllegalStateException("failed to parse broadcaster")
    }

    /**
     *  joins the station's broadcast through Agora using the given broadcast id
     */
    suspend fun joinBroadcastWithAgora(stationId: Long, broadcastId: Long): Broadcaster {
        // Same flow as joinBroadcastWithStreamId; only the request type and endpoint differ.
        val broadcasterResponse = withContext(Dispatchers.IO) {
            val response = broadcastingApi.joinAgoraBroadcast(JoinAgoraBroadcastRequest(stationId, broadcastId))
            val broadcasterResponse = response.body() as? BroadcasterResponse
            if (!response.isSuccessful || broadcasterResponse == null) throw response.toTalsalorNetworkException()
            broadcasterResponse
        }
        return broadcasterResponse.buildIndividualBroadcaster() ?: throw IllegalStateException("failed to parse broadcaster")
    }

    /**
     * No dispatcher switch and no status check here; whatever the API call returns is dropped.
     */
    suspend fun stopBroadcasting() {
        broadcastingApi.stopBroadcasting()
    }

    suspend fun setMute(isMuted: Boolean) {
        broadcastingApi.setMute(BroadcastingMuteRequest(isMuted))
    }

    suspend fun setSuspended(isSuspended: Boolean) {
        broadcastingApi.setSuspended(BroadcastingSuspendRequest(isSuspended))
    }

    suspend fun declineInvite(id: Long): Unit = withContext(Dispatchers.IO) {
        var response = broadcastingApi.declineInvite(id)
        // The call counts as successful only when the status is successful and the body casts to
        // Unit; otherwise it throws.
        val result = response.body() as? Unit
        if (!response.isSuccessful || result == null) throw response.toTalsalorNetworkException()
    }

    suspend fun deleteRequestToBroadcast(station: Station): Unit = withContext(Dispatchers.IO) {
        // A station without a broadcast fails here before any request is sent; its broadcast id
        // keys the call.
        val broadcast = station.broadcast ?: throw IllegalStateException("No broadcast")
        var response = broadcastingApi.deleteRequestToBroadcast(broadcast.id)
        val result = response.body() as? Unit
        if (!response.isSuccessful || result == null) throw response.toTalsalorNetworkException()
    }

    suspend fun request(station: Station): Unit = withContext(Dispatchers.IO) {
        // Same precondition and checks as deleteRequestToBroadcast, but this one creates the
        // request instead of deleting it.
        val broadcast = station.broadcast ?: throw IllegalStateException("No broadcast")
        var response = broadcastingApi.requestToBroadcast(broadcast.id)
        val result = response.body() as? Unit
        if (!response.isSuccessful || result == null) throw response.toTalsalorNetworkException()
    }

}
