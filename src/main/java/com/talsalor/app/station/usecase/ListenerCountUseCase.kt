/*
 * Holds listener, guest and online-member counts as state flows that callers set directly, and
 * derives what the UI shows from them. Which count is shown depends on the active live content
 * from ActiveLiveContentUseCase. Each setter replaces the previous value, and collectors of the
 * derived flows see the change.
 */
package com.talsalor.app.station.usecase

import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@Singleton
class ListenerCountUseCase @Inject constructor(
    activeLiveContentUseCase: ActiveLiveContentUseCase
) {
    private val listenerCount = MutableStateFlow(0L)
    private val guestCount = MutableStateFlow(0L)

    /**
     * Both sources start at 0, so this emits 0 at once; setting 10 listeners and 3 guests then
     * emits 13.
     */
    val totalListenerCountUpdates: Flow<Long> = listenerCount
        .combine(guestCount) { totalListeners, guests -> totalListeners + guests }

    private val _onlineMembers = MutableStateFlow(0L)

    // Channels show their online members, other live content shows listeners plus guests.
    val displayListenerCount: Flow<Long> = activeLiveContentUseCase.uiState
        .transformLatest { value ->
            if (value.liveContent is Channel) {
                emitAll(_onlineMembers)
            } else {
                emitAll(totalListenerCountUpdates)
            }
        }

    val guestCountFlow: StateFlow<Long> = guestCount.asStateFlow()

    fun setListenerCount(count: Long) {
        listenerCount.value = count
    }

    fun setGuestListenerCount(count: Long) {
        guestCount.value = count
    }

    fun setOnlineMembers(count: Long) {
        _onlineMembers.value = count
    }
}
