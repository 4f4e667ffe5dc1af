/*
 * Runs a debounced track search for a Compose screen. Query text goes into a StateFlow, and
 * observeQueryChanges turns settled, non-empty queries into searches through the paginated repo.
 * Results replace a snapshot list that the UI reads along with a loading flag, and loadNextPage
 * moves the same repo forward. Failures set the inherited error state, and observeQueryChanges
 * must run before typed queries start any search.
 */
package com.talsalor.app.requesttrack.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.requesttrack.usecase.RequestInBackgroundUseCase
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.shared.repo.MusicServiceTrackPaginatedRepo
import com.talsalor.app.station.model.business.MusicServiceTrack
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class SearchTrackViewModel @Inject constructor(
    private val trackSearcher: MusicServiceTrackPaginatedRepo,
    private val requestTrackInBackgroundUseCase: RequestInBackgroundUseCase
): TalsalorBaseViewModel() {

    /**
     * Held so that a repeat call can cancel the previous collector.
     */
    private var observeSearchTextJob: Job? = null
    /**
     * Held so that a newer query can cancel the search still running.
     */
    private var searchJob: Job? = null
    /**
     * Starts empty, and the empty filter means no search runs until text is entered.
     */
    private val _searchText = MutableStateFlow("")

    private val _uiState: SnapshotStateList<MusicServiceTrack> = mutableStateListOf()
    private val _isLoading: MutableState<Boolean> = mutableStateOf(false)
    val uiState: SnapshotStateList<MusicServiceTrack> = _uiState
    val isLoading: State<Boolean> = _isLoading

    /**
     * Calling this again cancels the earlier collector, so only one observer feeds searches.
     */
    fun observeQueryChanges() {
        observeSearchTextJob?.cancel()

        // Debounce typing by 300 ms and skip empty queries
        observeSearchTextJob = _searchText
            .debounce(300L)
            .filter { it.isNotEmpty() }
            .onEach(::searchTrack)
            .launchIn(viewModelScope)
    }

    private fun searchTrack(query: String) {
        // Cancelling here stops an older query from finishing and overwriting the newer query's
        // results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                _isLoading.value = true
                trackSearcher
                    .clearAndFetchInitialItems(query)
                    ?.let {
                        _uiState.clear()
                        _uiState.addAll(it.items)
                    }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation by a newer search is not reported as an error.
                throw e
            } catch (e: Exception) {
                _error.value = e.parseDisplayError()
                Lumber.w("search song '$query' failed: $e")
            }
            _isLoading.value = false
        }
    }

    fun loadNextPage() {
        viewModelScope.launch {
            try {
                _isLoading.value = true
                trackSearcher
                    .fetchNextItems()
                    ?.let {
                        // The list is replaced by the items the repo returns, not appended to.
                        _uiState.clear()
                        _uiState.addAll(it.items)
                    }
            } catch (e: Exception) {
                _error.value = e.parseDisplayError()
                Lumber.w("search song next page failed: $e")
            }
            _isLoading.value = false
        }
    }

    fun onQueryChange(query: String) {
        // This only updates the flow, so typing "a" then "ab" within 300 ms searches once, for
        // "ab".
        _searchText.value = query
    }

    fun onAddTrackClick(track: MusicServiceTrack) {
        requestTrackInBackgroundUseCase.startTrackRequest(track)
    }

}
