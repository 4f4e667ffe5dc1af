/*
 * Narrows a flow of mixed values so only SocketConnectionState.Connected values pass, dropping
 * every other value.
 */
package com.talsalor.app.station.service

import com.talsalor.app.socket.model.SocketConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

internal fun Flow<Any>.observeSocketStateForRejoin() =
    filterIsInstance<SocketConnectionState.Connected>()
