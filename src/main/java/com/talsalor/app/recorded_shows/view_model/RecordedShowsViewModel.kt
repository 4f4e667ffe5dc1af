/*
 * Holds the recorded-show list for a screen in a state flow, filled by use-case calls launched in
 * viewModelScope. Both loaders set isLoading first. On success they replace the state with the
 * returned items. On failure they keep the old items and attach a display error. Next-page
 * requests are de-duplicated through a stored Job, while initial fetches are not, so two of those
 * can overlap and the last to finish wins. Opening a show logs analytics, stops live playback and
 * hands a web URL to the caller's UriHandler.
 */
package com.talsalor.app.recorded_shows.view_model

import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewModelScope
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.recorded_shows.model.business.RecordedShow
import com.talsalor.app.recorded_shows.model.business.RecordedShowsListUiState
import com.talsalor.app.recorded_shows.use_case.RecordedShowsUseCase
import com.talsalor.app.settings.usecase.FirebaseUrlsUseCase
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentServiceDelegate
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RecordedShowsViewModel @Inject constructor(
    private val recordedShowsUseCase: RecordedShowsUseCase,
    private val liveContentServiceDelegate: LiveContentServiceDelegate,
    private val firebaseUrlsUseCase: FirebaseUrlsUseCase,
) : TalsalorBaseViewModel() {

    private val _recordedShows = MutableStateFlow(RecordedShowsListUiState())
    val recordedShows = _recordedShows

    /**
     * Latest next-page coroutine, kept so a new page request is ignored while one is still
     * running.
     */
    private var nextPageJob: Job? = null

    fun fetchRecordedShows(accountId: Long) {
        viewModelScope.launch {
            // Copying the current state keeps already shown items and any old error visible while
            // loading.
            _recordedShows.value = _recordedShows.value.copy(isLoading = true)
            try {
                val recordedShows = recordedShowsUseCase.fetchInitialRecordedShows(accountId)
                // Success builds a fresh state, which clears isLoading and any earlier error.
                _recordedShows.value =
                    RecordedShowsListUiState(recordedShows.items, false, null)
            } catch (e: Exception) {
                Lumber.e("failed to fetch recorded shows with exception $e")
                // Failure keeps the previous items and only swaps in the parsed error, so the list
                // does not blank out.
                _recordedShows.value =
                    _recordedShows.value.copy(isLoading = false, error = e.parseDisplayError())
            }
        }
    }

    fun fetchNextPageOfRecordedShows() {
        // A null job (first call) or a finished or cancelled job has isActive false, so only a
        // running fetch blocks this one.
        if (nextPageJob?.isActive == true) return
        nextPageJob = viewModelScope.launch {
            _recordedShows.value = _recordedShows.value.copy(isLoading = true)
            try {
                val recordedShows = recordedShowsUseCase.fetchNextRecordedShows()
                // The list is replaced, not appended, so the screen shows exactly what the use
                // case returns for this page call.
                _recordedShows.value =
                    RecordedShowsListUiState(recordedShows.items, false, null)
            } catch (e: Exception) {
                Lumber.e("failed to fetch next page recorded shows with exception $e")
                _recordedShows.value =
                    _recordedShows.value.copy(isLoading = false, error = e.parseDisplayError())
            }
        }
    }

    fun launchShow(recordedShow: RecordedShow, uriHandler: UriHandler) {
        // The analytics event is sent only when the show has an account with a name. Stopping
        // playback and opening the URL happen regardless.
        recordedShow.account?.name?.let {
            logAnalyticsEvent(AnalyticsEvent.PressedRecordedShow(it))
        }
        liveContentServiceDelegate.sendCommandToService(LiveContentPlaybackService.Action.Stop)
        // Plain string concatenation, so webUrl needs its trailing slash for "s/" to form a
        // separate path segment.
        uriHandler.openUri(firebaseUrlsUseCase.webUrl + "s/" + recordedShow.id)
    }
}
