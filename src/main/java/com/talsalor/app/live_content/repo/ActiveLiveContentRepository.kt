/*
 * Holds the active live content, its loading flag, a join error and the user's mute choice in one
 * app-wide state flow. Writers call the setters, each applying an atomic copy-based update to the
 * private flow, while observers collect the read-only uiState.
 */
package com.talsalor.app.live_content.repo

import com.talsalor.app.live_content.model.ActiveLiveContentUiState
import com.talsalor.app.live_content.model.business.LiveContent
import com.talsalor.app.shared.model.DisplayError
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class ActiveLiveContentRepository @Inject constructor() {

    private val _uiState = MutableStateFlow(ActiveLiveContentUiState())
    val uiState: StateFlow<ActiveLiveContentUiState> = _uiState.asStateFlow()

    /**
     * Replaces content and loading flag and clears any error. It also overwrites the mute flag,
     * which falls back to false when omitted.
     */
    fun setActiveLiveContent(
        liveContent: LiveContent?,
        isLoading: Boolean = false,
        isMutedByUser: Boolean = false
    ) {
        // update retries the lambda if another setter changed the state meanwhile, so concurrent
        // calls don't drop each other's fields.
        _uiState.update {
            it.copy(
                liveContent = liveContent,
                error = null,
                isLoading = isLoading,
                isMutedByUser = isMutedByUser
            )
        }
    }

    // Keeps the current muted state
    fun setActiveLiveContent(
        liveContent: LiveContent?,
        isLoading: Boolean = false
    ) {
        // A call passing only content, or content plus isLoading, resolves to this overload
        // because it leaves fewer defaults unfilled, so the mute flag survives.
        _uiState.update {
            it.copy(
                liveContent = liveContent,
                error = null,
                isLoading = isLoading
            )
        }
    }

    fun setMutedByUser(isMuted: Boolean) {
        _uiState.update { it.copy(isMutedByUser = isMuted) }
    }

    /**
     * Content and flags stay as they are; the next setActiveLiveContent call clears this error
     * again.
     */
    fun setJoinError(error: DisplayError) {
        _uiState.update { it.copy(error = error) }
    }
}
