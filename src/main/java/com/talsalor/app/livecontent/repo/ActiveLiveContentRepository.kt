/*
 * Keeps one observable UI state for the live content now active. Setters either replace it or
 * patch a few fields through atomic `update` calls, and collectors of `uiState` receive each new
 * value.
 */
package com.talsalor.app.livecontent.repo

import com.talsalor.app.livecontent.model.ActiveLiveContentUiState
import com.talsalor.app.livecontent.model.business.LiveContent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ActiveLiveContentRepository @Inject constructor() {
    /**
     * Private mutable source. Outside code sees only the read-only view below, so every change
     * must go through this class's setters.
     */
    private val _uiState = MutableStateFlow(ActiveLiveContentUiState())
    val uiState: StateFlow<ActiveLiveContentUiState> = _uiState.asStateFlow()

    fun setActiveLiveContent(
        liveContent: LiveContent?,
        isLoading: Boolean = false,
        isMutedByUser: Boolean = false,
        isError: Boolean = false
    ) =
        _uiState.update {
            // Builds a fresh state from the arguments alone, so any field not passed (the mute
            // flag included) falls back to its default instead of keeping the previous value.
            ActiveLiveContentUiState(liveContent, isLoading, isError, isMutedByUser)
        }

    fun setActiveLiveContent(
        liveContent: LiveContent?,
        isLoading: Boolean = false,
        isError: Boolean = false
    ) =
        _uiState.update {
            // Copies the current state, so `isMutedByUser` keeps whatever was last set.
            it.copy(
                liveContent = liveContent,
                isLoading = isLoading,
                isError = isError,
            )
        }

    fun setMutedByUser(isMuted: Boolean) =
        _uiState.update {
            it.copy(isMutedByUser = isMuted)
        }

    fun setJoinError() {
        _uiState.update {
            // Raises only the error flag, leaving the content and the loading flag as they were.
            it.copy(isError = true)
        }
    }
}
