/*
 * Wraps track request network calls in a StationRequestRepo, which runs each passed lambda and
 * tracks the resulting button state. Because the class is a Singleton, every injection in the
 * component shares one state.
 */
package com.talsalor.app.requesttrack.repo

import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.requesttrack.network.RequestTrackNetwork
import com.talsalor.app.requesttrack.usecase.StationRequestRepo
import com.talsalor.app.shared.model.ButtonState
import com.talsalor.app.station.model.business.MusicServiceTrack

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class RequestTrackRepo @Inject constructor(
    private val requestTrackNetwork: RequestTrackNetwork,
    private val requestRepo: StationRequestRepo<MusicServiceTrack>,
) {

    /**
     * Exposes the inner repo's flow directly, with no mapping applied.
     */
    val state: Flow<ButtonState<Boolean>> = requestRepo.state

    suspend fun request(station: Station, track: MusicServiceTrack) {
        requestRepo.request {
            // Both the track's id and its isrc are sent, the isrc as trackSrc.
            requestTrackNetwork.requestTrack(
                stationId = station.id,
                trackId = track.id,
                trackSrc = track.isrc
            )
        }
    }

    suspend fun deleteRequest(station: Station) {
        requestRepo.deleteRequest {
            // Deleting a request needs only the station id; no track is given.
            requestTrackNetwork.deleteTrackRequest(stationId = station.id)
        }
    }

    fun showRequestedLocally() {
        requestRepo.showRequestedLocally()
    }

    fun clearLocally() {
        requestRepo.clearLocally()
    }
}
