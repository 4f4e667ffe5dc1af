/*
 * Loads a paged list of direct-message conversations through the use case in coroutines and
 * publishes each result as a new immutable view state. A full reload replaces the whole state,
 * while next-page loads update it through copy. Errors from either path stay in the state until
 * onClearError removes them.
 */
package com.talsalor.app.directmessages.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.directmessages.model.DirectMessagesViewState
import com.talsalor.app.directmessages.usecase.DirectMessagesUseCase
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shortest time, in milliseconds, that the initial-load spinner stays visible.
 */
private const val MIN_LOADING_DELAY = 400L

@HiltViewModel
class DirectMessagesListViewModel @Inject constructor(
    private val directMessagesUseCase: DirectMessagesUseCase
) : TalsalorBaseViewModel() {

    private val _state = mutableStateOf(DirectMessagesViewState())
    val state: MutableState<DirectMessagesViewState> = _state

    /**
     * Holds the latest next-page coroutine so overlapping page requests can be skipped.
     */
    private var nextPageJob: Job? = null

    fun clearAndFetchInitialItems() {
        viewModelScope.launch {
            try {
                // 1. Set UI to loading state
                _state.value = _state.value.copy(isLoading = true)

                // 2. Refetch from scratch, keeping the loading state for at least MIN_LOADING_DELAY
                val minLoading = async { delay(MIN_LOADING_DELAY) }
                // The delay runs alongside this fetch, so the wait is the longer of the two: a 100
                // ms fetch still shows loading for 400 ms.
                val initialItems = directMessagesUseCase.clearAndFetchInitialItems()
                minLoading.await()

                // 3. Replace the state with the re-fetched items
                _state.value = DirectMessagesViewState(
                    conversations = initialItems,
                    isLoading = false
                )
            } catch (e: Exception) {
                Lumber.e(e, "clearAndFetchInitialItems failed")
                // Earlier conversations are kept on failure; only the loading flag and the error
                // change.
                _state.value = _state.value.copy(
                    isLoading = false,
                    error = e
                )
            }
        }
    }

    fun onBottomReached() {
        // Bottom-reached events that arrive while a page is still loading are ignored.
        if (nextPageJob?.isActive == true) return
        nextPageJob = viewModelScope.launch {
            try {
                // The fetched list replaces the conversations instead of being appended to them.
                _state.value = _state.value.copy(
                    isPaginating = true
                )

                // Fetch the next page of items
                val nextItems = directMessagesUseCase.fetchNextItems()

                // 1. Replace the items with what the use case returns
                _state.value = _state.value.copy(
                    conversations = nextItems,
                    isPaginating = false
                )
            } catch (e: Exception) {
                Lumber.e(e, "on fetch next items failed")
                // 2. Catch and store the exception, stop loading
                _state.value = _state.value.copy(
                    isPaginating = false,
                    error = e
                )
            }
        }
    }

    /**
     * Refresh uses the same full reload, including the minimum loading time.
     */
    fun onRefresh() {
        clearAndFetchInitialItems()
    }

    fun onClearError() {
        // Clear the error state
        _state.value = _state.value.copy(error = null)
    }
}
