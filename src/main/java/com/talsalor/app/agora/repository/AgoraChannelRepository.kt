package com.talsalor.app.agora.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class AgoraChannelRepository @Inject constructor() {

    var joinedChannel: String? = null
    var isPromotingToGuest: Boolean = false

    // emits each time a token refresh has been requested
    private val _refreshTokenFlow = MutableSharedFlow<Unit?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val refreshTokenFlow: Flow<Unit> = _refreshTokenFlow.filterNotNull()

    fun onEventToRefreshToken() {
        // Every call emits; collectors starting later
        // still get the held Unit at once.
        _refreshTokenFlow.tryEmit(Unit)
    }
}
