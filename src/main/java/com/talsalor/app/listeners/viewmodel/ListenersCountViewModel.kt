/*
 * Exposes three listener-count streams from ListenerCountUseCase to the UI unchanged, as a
 * Hilt-injected view model that keeps no state of its own.
 */
package com.talsalor.app.listeners.viewmodel

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.station.usecase.ListenerCountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ListenersCountViewModel @Inject constructor(
    listenerCountUseCase: ListenerCountUseCase,
) : TalsalorBaseViewModel() {
    /**
     * Typed as a StateFlow, so new collectors get the latest guest count at once and callers can
     * read it through value.
     */
    val guestCountFlow: StateFlow<Long> = listenerCountUseCase.guestCountFlow

    val displayListenerCount: Flow<Long> = listenerCountUseCase.displayListenerCount

    val totalListenerCount: Flow<Long> = listenerCountUseCase.totalListenerCountUpdates
}
