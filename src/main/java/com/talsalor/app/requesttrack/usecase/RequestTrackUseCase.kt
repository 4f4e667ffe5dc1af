/*
 * Sends a track request, or its cancellation, for whichever station is currently active, then logs
 * analytics and shows a confirmation snackbar. The button state lives in the repo, and its flow is
 * passed straight through. On failure, this use case rolls that local state back instead of
 * rethrowing.
 */
package com.talsalor.app.requesttrack.usecase

import com.talsalor.app.R
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.requesttrack.repo.RequestTrackRepo
import com.talsalor.app.shared.model.ButtonState
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase
import com.talsalor.app.station.model.business.MusicServiceTrack
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.util.Lumber
import kotlinx.coroutines.flow.Flow
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RequestTrackUseCase
@Inject
constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val snackbarUseCase: SnackbarUseCase,
    private val requestTrackRepo: RequestTrackRepo,
) {

    val state: Flow<ButtonState<Boolean>> = requestTrackRepo.state

    suspend fun request(track: MusicServiceTrack) {
        // With no active station, the request is dropped silently: no snackbar and no state
        // change.
        val currentStation = activeLiveContentUseCase.station ?: return
        try {
            requestTrackRepo.request(currentStation, track)
            logAnalyticsEvent(AnalyticsEvent.RequestedTrack)
            snackbarUseCase.showSnackbar(R.string.song_request_sent)
        } catch (e: Exception) {
            if (e !is CancellationException && e !is IOException) {
                Lumber.e(e, "failed to request track $track")
            }
            // Any failure, whether logged or not, resets the button to not requested, so the UI
            // never shows a request that did not go through.
            requestTrackRepo.clearLocally()
        }
    }

    suspend fun deleteRequest() {
        val currentStation = activeLiveContentUseCase.station ?: return
        try {
            requestTrackRepo.deleteRequest(currentStation)
            snackbarUseCase.showSnackbar(R.string.song_request_canceled)
        } catch (e: Exception) {
            if (e !is CancellationException && e !is IOException) {
                Lumber.e(e, "failed to delete request")
            }
            // A failed cancellation leaves the request in place, so the button is set back to
            // requested.
            requestTrackRepo.showRequestedLocally()
        }
    }

    fun clearLocally() {
        requestTrackRepo.clearLocally()
    }
}
