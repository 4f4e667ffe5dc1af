/*
 * Sends or withdraws a request to go on air for the active station and re-exposes the repo's
 * button state for the UI. Each action first reads the station and only logs a warning when none
 * is active. On success it shows a snackbar, plus an analytics event for new requests. On failure
 * it rolls the repo's local state back to the opposite outcome.
 */
package com.talsalor.app.broadcasting.usecase

import com.talsalor.app.R
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.broadcasting.repo.RequestToBroadcastRepo
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.shared.model.ButtonState
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.util.Lumber
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class RequestToBroadcastUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val requestToBroadcastRepo: RequestToBroadcastRepo,
    private val snackbarUseCase: SnackbarUseCase
) {

    val state: Flow<ButtonState<Boolean>> = requestToBroadcastRepo.state

    suspend fun request() {
        // Returning the warning's result exits early, so no repo call or local state change
        // happens without a station.
        val station = activeLiveContentUseCase.station ?: return Lumber.w(
            "request: station is null"
        )

        try {
            requestToBroadcastRepo.request(station)

            logAnalyticsEvent(AnalyticsEvent.RequestedToGoOn)

            snackbarUseCase.showSnackbar(R.string.request_sent)
        } catch (ex: Exception) {
            // Cancellation and IO failures skip error logging but still reach the rollback below.
            if (ex !is CancellationException && ex !is IOException) {
                Lumber.e(ex, "failed to request to broadcast")
            }

            requestToBroadcastRepo.clearLocally()
        }
    }

    suspend fun deleteRequest() {
        val station = activeLiveContentUseCase.station ?: return Lumber.w(
            "deleteRequest: station is null"
        )

        try {
            requestToBroadcastRepo.deleteRequest(station)

            snackbarUseCase.showSnackbar(R.string.request_canceled)
        } catch (ex: Exception) {
            if (ex !is CancellationException && ex !is IOException) {
                Lumber.e(ex, "failed to delete request")
            }

            // Restores the requested state locally, since the delete did not go through.
            requestToBroadcastRepo.showRequestedLocally()
        }
    }

    fun clearLocally() = requestToBroadcastRepo.clearLocally()
}
