/*
 * Keeps at most one Pusher client in PusherStore. connectWith builds and connects a client only
 * when the store is empty, and disconnect tears it down and clears the store. This class is also
 * the listener given to connect, so state changes go into a BehaviorRelay and errors into a
 * PublishRelay, which observeErrors exposes. Both Completables do their work in
 * flatMapCompletable, when the store emits, and then complete at once; connection progress arrives
 * only through the callbacks.
 */
package com.talsalor.app.player.pusher

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.pusher.client.Pusher
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.talsalor.app.player.pusher.model.PusherError
import com.talsalor.app.player.pusher.store.PusherStore
import com.talsalor.app.player.pusher.util.CreatePusher
import com.talsalor.app.shared.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ConnectToPusher @Inject constructor(
    private val createPusher: CreatePusher,
    private val pusherStore: PusherStore,
    private val connectionStateRelay: BehaviorRelay<ConnectionState> =
        BehaviorRelay.createDefault(ConnectionState.DISCONNECTED),
    private val errorRelay: PublishRelay<PusherError> = PublishRelay.create(),
) : ConnectionEventListener {

    /**
     * A second call while a client is stored ignores the new token and only logs a warning, so a
     * token change needs disconnect first.
     */
    fun connectWith(token: String): Completable {
        return pusherStore.get()
            .flatMapCompletable { optionalPusher ->

                Timber.d("Pusher token is present, connecting Pusher.")
                if (optionalPusher is Optional.None) {

                    // If Pusher isn't connected, create a new Pusher object.
                    createPusher.withToken(token).run {
                        // Passing this object as the listener routes connection events back into
                        // onConnectionStateChange and onError below.
                        connect(this@ConnectToPusher)
                        Timber.i("Setting Pusher Store.")
                        // The client is stored only after connect is requested, so disconnect can
                        // find it and a repeat connectWith sees Optional.Some.
                        pusherStore.setValue(this)
                    }
                } else {
                    Timber.w("Pusher already present.")
                }

                Completable.complete()
            }
    }

    /**
     * This mirrors connectWith: when the store holds no client, it only warns and still completes.
     */
    fun disconnect(): Completable {
        return pusherStore.get()
            .flatMapCompletable { optionalPusher ->

                Timber.d("Pusher token is absent, disconnecting Pusher.")
                if (optionalPusher is Optional.Some) {

                    // If Pusher is connected, disconnect.
                    optionalPusher.element.disconnect()
                    Timber.i("Clearing Pusher Store.")
                    // Clearing the store lets the next connectWith build a fresh client.
                    pusherStore.clear()
                } else {
                    Timber.w("Disconnect called but Pusher is already disconnected.")
                }

                Completable.complete()
            }
    }

    fun observeErrors(): Observable<PusherError> {
        // hide() keeps callers from casting back to the relay and pushing their own errors.
        return errorRelay.hide()
    }

    /**
     * A null change is dropped, so the relay keeps its last state; previousState is only logged.
     */
    override fun onConnectionStateChange(change: ConnectionStateChange?) {
        if (change == null) {
            Timber.e("Pusher onConnectionStateChange called with null state change.")
            return
        }

        val previousState = change.previousState
        val currentState = change.currentState
        Timber.d("Pusher connection state changed, was: ${previousState.name}, is now ${currentState.name}.")
        connectionStateRelay.accept(currentState)
    }

    /**
     * Each error is forwarded as received, with nullable fields; only current subscribers of the
     * PublishRelay see it.
     */
    override fun onError(message: String?, code: String?, exception: Exception?) {
        Timber.w("Pusher connection received error with message: $message, code: $code, and exception: $exception.")
        errorRelay.accept(PusherError.ErrorWithCode(message, code, exception))
    }
}
