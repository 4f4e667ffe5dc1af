/*
 * Exposes one named Pusher event as a stream of typed values by merging what arrives on the
 * channel with values pushed locally. The channel stream follows the channel store: each time the
 * store emits a channel, switchMap disposes the listener on the previous channel and binds a fresh
 * one to the new channel. Remote payloads are JSON parsed by Gson into the declared type, and
 * trigger serializes values the other way through the store. Subclasses can override the parsing
 * while reusing the binding and unbinding logic.
 */
package com.talsalor.app.player.pusher.observable

import com.google.gson.Gson
import com.jakewharton.rxrelay2.PublishRelay
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.SubscriptionEventListener
import com.talsalor.app.player.pusher.store.ChannelStore
import com.talsalor.app.player.pusher.util.subscriptionListener
import com.talsalor.app.shared.errorReporting
import com.talsalor.app.shared.rx.filterElements
import io.reactivex.Completable
import io.reactivex.Observable
import kotlin.reflect.KType
import kotlin.reflect.javaType
import timber.log.Timber

sealed class Events<T : Any>(
    private val channelStore: ChannelStore,
    protected val gson: Gson,
    private val name: String,
    private val type: KType
) {
    /**
     * A relay keeps no past values and never terminates, so a value accepted before anyone
     * subscribes to observe is lost.
     */
    private val localData = PublishRelay.create<T>()

    /**
     * Under merge, an error from the remote side ends the whole stream, including the local
     * values.
     */
    fun observe(): Observable<T> {
        return Observable.merge(
            observeRemoteData(),
            localData
        )
    }

    protected fun observeChannelEvents(): Observable<PusherEvent> {
        return channelStore.observe()
            .filterElements()
            .switchMap { channel ->
                Timber.v("Observing event: $name for channel: ${channel.name}.")

                // Held outside create so that doOnDispose can unbind the same listener instance
                // that was bound.
                var eventListener: SubscriptionEventListener? = null
                Observable.create<PusherEvent> { emitter ->
                    eventListener = subscriptionListener {
                        onEvent { event ->
                            if (emitter.isDisposed) return@onEvent

                            // A null event becomes an error on the inner stream, which switchMap
                            // passes downstream and which ends observation.
                            if (event == null) {
                                emitter.onError(IllegalStateException("onEvent called with null PusherEvent."))
                                return@onEvent
                            }

                            Timber.v("Received pusher event: $event")
                            emitter.onNext(event)
                        }
                    }

                    Timber.v("Binding event: $name.")
                    // If the channel is not subscribed, nothing is bound and the stream stays open
                    // without emitting after the problem is reported.
                    if (channel.isSubscribed) {
                        channel.bind(name, eventListener)
                    } else {
                        val exception = IllegalStateException("Channel ${channel.name} is not subscribed. Can't bind event $name.")
                        Timber.w(exception)
                        errorReporting.report(exception, "Channel not subscribed")
                    }
                }.doOnSubscribe {
                    Timber.v("Did bind event: $name.")
                }.doOnDispose {
                    Timber.v("No longer observing event: $name.")
                    // Unbinds only while the channel is still subscribed.
                    if (channel.isSubscribed) {
                        Timber.i("Channel is still subscribed, unbinding event.")
                        channel.unbind(name, eventListener)
                    } else {
                        Timber.i("Channel has already been unsubscribed.")
                    }
                }
            }
    }

    open fun observeRemoteData(): Observable<T> = observeRemoteDataDefaultImpl()

    @OptIn(ExperimentalStdlibApi::class)
    private fun observeRemoteDataDefaultImpl(): Observable<T> {
        return observeChannelEvents()
            .map<T> { event -> gson.fromJson(event.data, type.javaType) }
    }

    open fun trigger(data: T): Completable {
        // Serialization runs when trigger is called, not when the returned Completable is
        // subscribed.
        val stringifiedData = gson.toJson(data)
        return channelStore.trigger(name, stringifiedData)
    }

    /**
     * Reaches only current subscribers of observe and is never sent over the channel.
     */
    open fun triggerLocalOnly(data: T) {
        localData.accept(data)
    }
}
