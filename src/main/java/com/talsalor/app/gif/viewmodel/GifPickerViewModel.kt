/*
 * Turns typed text, suggestion taps and the live channel into the Giphy search content that the
 * picker shows through Compose state. Typed text is emitted into a query flow, and observeQuery
 * debounces that flow before starting a search. Suggestion taps start a search right away. Every
 * search sets the content to null before the new query is set. observeQuery must be called before
 * typing has any effect, and each call launches another collector.
 */
package com.talsalor.app.gif.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.giphy.sdk.ui.pagination.GPHContent
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class GifPickerViewModel @Inject constructor(
    private val liveContentUseCase: ActiveLiveContentUseCase,
) : TalsalorBaseViewModel() {

    private val _searchContent = mutableStateOf<GPHContent?>(value = null)
    val searchContent: State<GPHContent?> = _searchContent

    /**
     * Because the flow starts as an empty string, the first debounced value turns into the default
     * search 300 ms after observeQuery runs.
     */
    private val _queryFlow = MutableStateFlow(value = "")

    val suggestions: Flow<List<String>> = SuggestionsFlow(liveContentUseCase.liveContent)

    fun observeQuery() {
        _queryFlow
            .debounce(timeoutMillis = 300)
            .onEach { text ->
                // An empty query falls back to the default search term
                val searchTerm = text.takeIf(String::isNotEmpty) ?: defaultSearchQuery()
                onSearch(query = searchTerm)
            }
            .launchIn(scope = viewModelScope)
    }

    fun onSuggestionClick(suggestion: String) {
        onSearch(query = suggestion)
    }

    fun onSearchQueryChange(query: String) {
        viewModelScope.launch {
            _queryFlow.emit(query)
        }
    }

    fun onSearchClear() {
        // The content passes through null before the empty-text search is set, in the same way as
        // in onSearch.
        _searchContent.value = null
        _searchContent.value = GPHContent.searchQuery("")
    }

    private fun onSearch(query: String) {
        Lumber.i("onSearch: $query")
        viewModelScope.launch {
            // Observers see no content for 100 ms before the new query arrives, and each call runs
            // in its own coroutine.
            _searchContent.value = null
            delay(timeMillis = 100)
            _searchContent.value = GPHContent.searchQuery(query)
        }
    }

    /**
     * If there is no channel or no artist name, the default is "Dancing".
     */
    private fun defaultSearchQuery(): String = liveContentUseCase.channel?.artistName ?: prefilledGifSearchSuggestions.first()
}
