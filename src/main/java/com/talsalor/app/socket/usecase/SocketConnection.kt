/*
 * Opens one shared socket connection and reports its state changes to the rest of the app. A cold
 * flow builds the client from the stored socket token, connects it with a listener, and turns each
 * callback into a Connected, Disconnected or Error state. Every state, including an Error emitted
 * after a failure, is published to the shared state flow and stored in a short rolling log.
 * Callers get this flow from flowIfNotAlreadyInit only while no socket exists, and clear()
 * disconnects the socket so that a new connection can start.
 */
package com.talsalor.app.socket.usecase

import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.talsalor.app.base.Environment
import com.talsalor.app.ext.className
import com.talsalor.app.ext.formatTimestamp
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.socket.flow.SocketFlows
import com.talsalor.app.socket.model.SocketConnectionState
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach

@Singleton
class SocketConnection @Inject constructor(
    private val tokenDataStore: TokenDataStore,
    private val socketOptions: PusherOptions,
    private val environment: Environment,
    private val socketFlows: SocketFlows
) {
    var socket: Pusher? = null

    /**
     * Holds at most maxSocketStatesToTrack readable entries, oldest first.
     */
    val lastSocketStates = ArrayDeque<String>(maxSocketStatesToTrack)

    /**
     * Each new collection calls initSocket again and replaces the socket field, so the null check
     * in flowIfNotAlreadyInit is the only guard against opening a second client.
     */
    private val socketInitFlow = callbackFlow {
        initSocket()
        val callBack = object : ConnectionEventListener {
            override fun onConnectionStateChange(change: ConnectionStateChange?) {
                Lumber.d("Socket connection state : ${change?.currentState}")
                // A null change, or any state other than CONNECTED, including one that is still
                // connecting, is reported as Disconnected.
                if (change?.currentState == ConnectionState.CONNECTED) {
                    trySend(SocketConnectionState.Connected)
                } else {
                    trySend(SocketConnectionState.Disconnected)
                }
            }

            override fun onError(message: String?, code: String?, e: Exception?) {
                trySend(SocketConnectionState.Error)
            }
        }
        socket?.connect(callBack)
        // This keeps the flow open until the collector cancels it. Closing the flow does not
        // disconnect the socket; only clear() does that.
        awaitClose { }
    }.catch {
        Lumber.e("socket init error: $it")
        emit(SocketConnectionState.Error)
    }.onEach {
        socketFlows.socketConnectionStateUpdate.emit(it)
        trackSocketState(it)
    }

    /**
     * This produces records such as "14:05:09 Connected". When 10 are already held, the oldest is
     * removed before the 11th is added, so the buffer never grows past the limit.
     */
    private fun trackSocketState(state: SocketConnectionState) {
        val stateRecord = "${ServerTime.now().formatTimestamp("HH:mm:ss")} ${state.className}"
        if (lastSocketStates.size == maxSocketStatesToTrack) {
            lastSocketStates.removeFirst()
        }
        lastSocketStates.addLast(stateRecord)
    }

    suspend fun initSocket() {
        val token = tokenDataStore.getSocketToken() ?: throw IllegalStateException("Socket token is null")
        // Host, port and TLS setting come from the environment and are applied to the injected
        // options object before the client is created.
        socket = Pusher(token, socketOptions.setHost(environment.getSocketUrl()).setWsPort(environment.socketPort).setUseTLS(environment.socketTls))
    }

    fun flowIfNotAlreadyInit(): Flow<SocketConnectionState> {
        return if (socket == null) {
            socketInitFlow
        } else emptyFlow()
    }

    fun clear() {
        socket?.disconnect()
        socket = null
    }
}
