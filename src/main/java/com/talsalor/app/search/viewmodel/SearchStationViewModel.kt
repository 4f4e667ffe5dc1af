/*
 * Runs a debounced live station search and publishes its outcome as Compose state. Typed text is
 * pushed into a state flow; once `observeSearchChanges` has been called, each settled text is
 * either turned into `Initial` when blank, or logged for analytics and sent to the repository,
 * whose results become `Result` or `Empty`. Nothing is searched until that method has been called
 * at least once. Errors from the repository go to the shared `_error` state instead of stopping
 * the observer.
 */
package com.talsalor.app.search.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.search.model.SearchResult
import com.talsalor.app.search.repo.SearchStationRepo
import com.talsalor.app.shared.model.parseDisplayError

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class SearchStationViewModel @Inject constructor(
    private val searchStationRepo: SearchStationRepo
) : TalsalorBaseViewModel() {

    /**
     * A supervisor child of the ViewModel's job, so the observers end when the ViewModel is
     * cleared, and a failure in one observer does not cancel the parent.
     */
    private val searchJob = SupervisorJob(viewModelScope.coroutineContext[Job])
    private val searchScope = CoroutineScope(viewModelScope.coroutineContext + searchJob)
    private val _state = mutableStateOf<UiState>(UiState.Initial)
    val state: State<UiState> = _state

    /**
     * A StateFlow skips a value equal to the current one, so typing the same text again does not
     * restart a search.
     */
    private val _search = MutableStateFlow("")
    val searchText: Flow<String> = _search

    fun observeSearchChanges() {
        // Drop any previous observer before starting a new one
        searchJob.cancelChildren()
        searchText
            .debounce(300)
            .transformLatest { typed ->
                val flow = if (typed.isBlank()) {
                    // isBlank also matches whitespace, so "  " resets the screen without an
                    // analytics event or a repository call.
                    flowOf(UiState.Initial)
                } else {
                    logAnalyticsEvent(AnalyticsEvent.Searched(typed))
                    search(typed)
                }
                // This inner catch ends only the current query's flow, which keeps the outer
                // collection alive so later typing still triggers searches.
                emitAll(flow.catch { _error.value = it.parseDisplayError() })
            }
            .onEach {
                _state.value = it
            }.catch {
                _error.value = it.parseDisplayError()
            }.launchIn(searchScope)
    }

    fun search(search: String): Flow<UiState> {
        return searchStationRepo.searchStation(search).map {
            // A response whose items list is empty maps to Empty rather than a Result with zero
            // rows.
            if (it.items.isNotEmpty()) UiState.Result(it) else UiState.Empty
        }
    }

    fun onClearClick() {
        viewModelScope.launch {
            _search.emit("")
        }
    }

    fun onSearchTyped(typed: String) {
        viewModelScope.launch {
            _search.emit(typed)
        }
    }

    sealed class UiState {
        data class Result(val value: SearchResult) : UiState()
        object Empty : UiState()
        object Initial : UiState()
    }
}
