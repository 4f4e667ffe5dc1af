/*
 * Passes a fixed sequence of socket states through observeSocketStateForRejoin and collects all of
 * its output, to show that it acts as a filter.
 */
package com.talsalor.app.station.service

import com.talsalor.app.socket.model.SocketConnectionState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The playback service rejoins its live content only when the socket reports Connected.
 */
class ObserveSocketStateForRejoinTest {

    @Test
    fun onlyConnectedStatesTriggerARejoin() = runBlocking {
        val states = flowOf(
            SocketConnectionState.Disconnected,
            SocketConnectionState.Connected,
            SocketConnectionState.Error,
            SocketConnectionState.Connected,
        )

        // Both Connected states pass through, so repeats are not merged, while Disconnected and
        // Error are dropped.
        assertEquals(
            listOf(SocketConnectionState.Connected, SocketConnectionState.Connected),
            states.observeSocketStateForRejoin().toList(),
        )
    }
}
