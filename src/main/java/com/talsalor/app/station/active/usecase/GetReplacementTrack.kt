/*
 * Asks the station service for a replacement for a track. When the returned track isn't playable
 * or the request fails, the fixed Replacement track is used, so the result never surfaces those
 * errors.
 */
package com.talsalor.app.station.active.usecase

import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.Track
import com.talsalor.app.station.active.service.StationService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches replacement tracks for a station
 */
@Singleton
class GetReplacementTrack @Inject constructor(
    private val stationService: StationService
) {
    /**
     * onErrorReturn also catches a failure thrown while converting the response with toModel.
     */
    fun getReplacementTrackFor(stationId: Station.Id, track: Track): Single<Track> =
        stationService
            .getReplacementTrackForStation(stationId.value, track.id.value)
            .map { it.toModel() }
            .map { if (it.isPlayable) it else Replacement }
            .onErrorReturn { Replacement }

    /**
     * Never emits
     */
    fun getReplacementTrackFor(): Single<List<Track>> = Single.never()

    /**
     * One Replacement instance is shared by every call.
     */
    companion object {

        /**
         * Fallback track used when no playable replacement is available
         */
        private val Replacement = Track(id = Track.Id(-1L), spotifyId = "7GhIk7Il098yCjg4BQjzvb")
    }
}
