/*
 * Finds a replacement for a track on the active station and pairs it with matching music-service
 * data. It returns null early if the service is not connected, no station is active, the
 * repository's first result does not convert to a track, or the fetcher finds no match. A
 * ReplacementTrack is built only when every step succeeds.
 */
package com.talsalor.app.musicplayer

import com.talsalor.app.musicplayer.model.ReplacementTrack
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.repo.StationRepository
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class FetchReplacementTrackUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val musicServiceTrackFetcher: MusicServiceTrackFetcher,
    private val stationRepository: StationRepository
) {

    suspend fun getReplacementTrack(talsalorTrackId: Long): ReplacementTrack? {
        if (!musicServiceTrackFetcher.isServiceConnected()) {
            Lumber.i("service not connected, skipping replacement track")
            return null
        }

        val station = activeLiveContentUseCase.station
        if (station == null) {
            Lumber.w("trying to fetch replacement for null station")
            return null
        }

        // first() suspends until the flow emits once and ignores any later emissions; if
        // toTalsalorTrack gives null, the method returns null.
        val talsalorTrack = stationRepository.fetchReplacementTrack(station.id, talsalorTrackId)
            .first()
            .toTalsalorTrack() ?: return null

        // A null from fetchTrackInfo makes let skip, so the result is null.
        return musicServiceTrackFetcher.fetchTrackInfo(talsalorTrack)?.let { musicServiceTrack ->
            ReplacementTrack(talsalorTrack = talsalorTrack, musicServiceTrack = musicServiceTrack)
        }
    }

}
