/*
 * A thin pass-through to the repository's fill and clear of the liked-track cache, with no logic
 * of its own.
 */
package com.talsalor.app.likes.usecase

import com.talsalor.app.likes.repository.TrackLikesRepository
import javax.inject.Inject

class TrackLikesCacheUseCase @Inject constructor(
    private val trackLikesRepository: TrackLikesRepository
) {
    suspend fun fetchAndSaveLikedTracks() {
        trackLikesRepository.fetchAndStoreLikedTracks()
    }

    fun clearLikedTracksList() = trackLikesRepository.clearLikedTrackList()
}
