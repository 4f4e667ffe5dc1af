/*
 * Keeps the like state of the current track in a state flow and keeps the cache's set of liked
 * track ids in step with the server. fetchAndStoreLikedTracks fills the cache from the server's
 * list. likeTrack and unlikeTrack call the network first, then change the cache and adjust the
 * count in trackLikeInfo. onQueueStateUpdated resets trackLikeInfo from the playing track, reading
 * isLiked from the cache, so it only reflects what the cache held at that moment.
 */
package com.talsalor.app.likes.repository

import com.talsalor.app.likes.cache.TrackLikesCache
import com.talsalor.app.likes.model.TrackLikeInfo
import com.talsalor.app.likes.network.TrackLikesNetwork
import com.talsalor.app.station.model.TrackUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackLikesRepository @Inject constructor(
    private val trackLikesCache: TrackLikesCache,
    private val trackLikesNetwork: TrackLikesNetwork
) {
    /**
     * likeCount comes from the caller but isLiked from the cache, so a track id missing from the
     * cache shows as not liked whatever the server says.
     */
    private fun updateTrackLikedState(talsalorTrackId: Long, likeCount: Long) {
        trackLikeInfo.update {
            it.copy(
                isLiked = trackLikesCache.isTrackLiked(talsalorTrackId),
                likeCount = likeCount
            )
        }
    }

    /**
     * Starts as not liked with zero likes until a queue update or a like or unlike changes it.
     */
    val trackLikeInfo = MutableStateFlow(TrackLikeInfo(isLiked = false, likeCount = 0L))

    /**
     * The default hash is produced by the cache on each call, and only the ids of the returned
     * tracks are handed to populate.
     */
    suspend fun fetchAndStoreLikedTracks(hash: String = trackLikesCache.generateHash()) {
        val response = trackLikesNetwork.getLikedTracksList(hash)
        trackLikesCache.populate(response.map { it.id })
    }

    fun clearLikedTrackList() {
        trackLikesCache.clear()
    }

    suspend fun likeTrack(stationId: Long?, talsalorTrackId: Long?) {
        // Throws before any network call, so a null id changes neither the cache nor the flow.
        if (stationId == null || talsalorTrackId == null) throw IllegalStateException("Station or track is null")
        trackLikesNetwork.likeTrack(
            stationId,
            talsalorTrackId
        )
        // Reached only after the network call returns, so a throwing call leaves the cache and the
        // flow as they were.
        trackLikesCache.add(talsalorTrackId)
        // The count is changed locally rather than refetched, e.g. 4 becomes 5.
        trackLikeInfo.update {
            it.copy(
                isLiked = true,
                likeCount = it.likeCount + 1
            )
        }
    }

    suspend fun unlikeTrack(talsalorTrackId: Long?) {
        if (talsalorTrackId == null) throw IllegalStateException("Track id is null")
        trackLikesNetwork.unlikeTrack(talsalorTrackId)
        trackLikesCache.remove(talsalorTrackId)
        trackLikeInfo.update {
            // Decrements without a floor, so a count of 0 would become -1.
            it.copy(isLiked = false, likeCount = it.likeCount - 1)
        }
    }

    /**
     * Any other state leaves trackLikeInfo unchanged.
     */
    fun onQueueStateUpdated(trackUiState: TrackUiState) {
        if (trackUiState is TrackUiState.TrackIsPlaying) {
            updateTrackLikedState(
                trackUiState.stationTrackUi.talsalorTrackId,
                trackUiState.stationTrackUi.likeCount
            )
        } else if (trackUiState is TrackUiState.ReplacementIsPlaying) {
            updateTrackLikedState(
                trackUiState.stationTrackUi.talsalorTrackId,
                trackUiState.stationTrackUi.likeCount
            )
        }
    }
}
