package com.talsalor.app.agora.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class AgoraChannelRepository @Inject constructor() {

    var joinedChannel: String? = null
    var isPromotingToGuest: Boolean = false

    // emits once a token refresh has been requested; the initial null is skipped
    private val _refreshTokenFlow = MutableStateFlow<Unit?>(null)
    val refreshTokenFlow: Flow<Unit> = _refreshTokenFlow.filterNotNull()

    fun onEventToRefreshToken() {
        // StateFlow drops equal values, so only the first call emits; collectors starting later
        // still get the held Unit at once.
        _refreshTokenFlow.value = Unit
    }
}
