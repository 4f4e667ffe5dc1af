/*
 * Keeps a request button's state by merging a local requested and loading flag with whether the
 * active content is on air, which decides whether the button is visible. Callers pass the network
 * call in as a lambda, and the repo wraps it with the loading state before and the final state
 * after.
 */
package com.talsalor.app.requesttrack.usecase

import com.talsalor.app.shared.model.ButtonState
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@Singleton
class StationRequestRepo<Input>
@Inject
constructor(
    activeLiveContentUseCase: ActiveLiveContentUseCase,
) {

    private val showButton = activeLiveContentUseCase.uiState.map { it.isOnAir }

    private val requested =
        MutableStateFlow(ButtonState(value = false, showButton = false))

    /**
     * Emits only once both flows have a value; the stored showButton is always replaced by the
     * on-air flag.
     */
    val state: Flow<ButtonState<Boolean>> =
        requested.combine(showButton) { buttonState, show -> buttonState.copy(showButton = show) }

    suspend fun request(apiCall: suspend () -> Unit) {
        showLoading()
        // If the call throws, loading stays on and the exception propagates, so the caller must
        // reset the state.
        apiCall()
        showRequestedLocally()
    }

    suspend fun deleteRequest(apiCall: suspend () -> Unit) {
        showLoading()
        apiCall()
        clearLocally()
    }

    fun showRequestedLocally() {
        requested.update { it.copy(value = true, isLoading = false) }
    }

    fun clearLocally() {
        requested.update { it.copy(value = false, isLoading = false) }
    }

    private fun showLoading() {
        requested.update { it.copy(isLoading = true) }
    }
}
