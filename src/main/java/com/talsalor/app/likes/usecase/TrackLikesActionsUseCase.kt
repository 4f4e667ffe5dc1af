/*
 * Turns the user's like and unlike actions into repository calls for the track in the current
 * queue state and reports the outcome in snackbars. Each action reads one snapshot of the queue
 * state and picks the current track, falling back to the replaced track. Any exception from the
 * repository, including the one thrown for a null id, is logged and shown as an error snackbar.
 * Only a successful like shows a message; a successful unlike stays silent.
 */
package com.talsalor.app.likes.usecase

import android.content.Context
import com.talsalor.app.R
import com.talsalor.app.likes.repository.TrackLikesRepository
import com.talsalor.app.queue.use_case.QueueStateUseCase
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.util.Lumber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TrackLikesActionsUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    @ApplicationContext private val context: Context,
    private val trackLikesRepository: TrackLikesRepository,
    private val snackbarUseCase: SnackbarUseCase,
    private val queueStateUseCase: QueueStateUseCase,
) {
    suspend fun like() {
        // A null station gives a null stationId, which likeTrack rejects by throwing.
        val station = activeLiveContentUseCase.station
        val stationId = station?.id
        // Reads the queue state once, so changes made while the calls below suspend are not seen.
        val (track, replacedTrack) = queueStateUseCase.queueState.value.let {
            it.track to it.replacedTrack
        }

        try {
            // Current track wins over the replaced one unless it has no Talsalor track. A null
            // station or track id throws, which ends in the error snackbar.
            val likedTrack = track?.takeIf { it.talsalorTrack?.id != null } ?: replacedTrack
            trackLikesRepository.likeTrack(
                stationId,
                likedTrack?.talsalorTrack?.id
            )

            // The name comes from the same chosen track; when it is null, the generic message is
            // shown instead.
            val trackName = likedTrack?.musicServiceTrack?.trackName

            // Reached only when likeTrack returned without throwing.
            showTrackLikeSuccessSnackbar(trackName)
        } catch (e: Exception) {
            Lumber.e("Failed to like track with exception : $e")
            snackbarUseCase.showSnackbar(R.string.like_track_error)
        }
    }

    suspend fun unlike() {
        val (track, replacedTrack) = queueStateUseCase.queueState.value.let {
            it.track to it.replacedTrack
        }

        // Falls back to the replaced track when the current one has no Talsalor track
        val trackId = track?.talsalorTrack?.id ?: replacedTrack?.talsalorTrack?.id
        // Only the repository call is guarded; choosing trackId cannot throw.
        try {
            trackLikesRepository.unlikeTrack(trackId)
        } catch (e: Exception) {
            Lumber.e("Failed to unlike track with exception : $e")
            snackbarUseCase.showSnackbar(R.string.unlike_track_error)
        }
    }

    private fun showTrackLikeSuccessSnackbar(trackName: String?) {
        // The track name fills the placeholder in the success string resource.
        val message = (if (trackName != null) {
            context.getString(R.string.like_track_success, trackName)
        } else {
            context.getString(R.string.like_track_success_unknown_track)
        })
        snackbarUseCase.showSnackbar(message)
    }
}
