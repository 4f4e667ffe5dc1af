/*
 * Keeps one Pusher channel per store, reading the client from PusherStore and publishing the
 * subscribed channel through the inherited relay. subscribeTo first unsubscribes any held channel,
 * then subscribes with the call that matches the store's channel type. It stores the channel only
 * once Pusher confirms the subscription. Each nested singleton fixes one channel role and its
 * type, and only a Private store supports trigger.
 */
package com.talsalor.app.player.pusher.store

import com.pusher.client.channel.Channel
import com.pusher.client.channel.PrivateChannel
import com.talsalor.app.player.pusher.model.PusherChannelType
import com.talsalor.app.player.pusher.model.PusherError
import com.talsalor.app.player.pusher.util.subscriptionListener
import com.talsalor.app.shared.rx.OptionalSharedRelay
import com.talsalor.app.shared.rx.getElement
import com.talsalor.app.shared.rx.pairWith

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * type selects which subscribe and lookup calls subscribeTo uses; it defaults to Public.
 */
abstract class ChannelStore(
    private val pusherStore: PusherStore,
    internal val type: PusherChannelType = PusherChannelType.Public
) : OptionalSharedRelay<Channel>() {

    /**
     * Separate singleton subclasses give each channel role its own injected store; all are Public
     * except StationPrivate and UserPresence.
     */
    @Singleton
    class Station @Inject constructor(
        pusherStore: PusherStore
    ) : ChannelStore(pusherStore)

    @Singleton
    class Chats @Inject constructor(
        pusherStore: PusherStore
    ) : ChannelStore(pusherStore)

    @Singleton
    class ListenerCount @Inject constructor(
        pusherStore: PusherStore
    ) : ChannelStore(pusherStore)

    @Singleton
    class Broadcast @Inject constructor(
        pusherStore: PusherStore
    ) : ChannelStore(pusherStore)

    @Singleton
    class Queue @Inject constructor(
        pusherStore: PusherStore
    ) : ChannelStore(pusherStore)

    @Singleton
    class StationPrivate @Inject constructor(
        pusherStore: PusherStore
    ) : ChannelStore(pusherStore, type = PusherChannelType.Private)

    @Singleton
    class Account @Inject constructor(
        pusherStore: PusherStore
    ) : ChannelStore(pusherStore)

    @Singleton
    class UserPresence @Inject constructor(
        pusherStore: PusherStore
    ) : ChannelStore(pusherStore, type = PusherChannelType.Presence)

    /**
     * Completes at once without subscribing when the held channel reports subscribed, whatever its
     * name; otherwise, including when no channel is held, it defers to subscribeTo.
     */
    fun subscribeToIfNeeded(channelName: String): Completable {
        return isSubscribed()
            .filter { it.not() }
            .flatMapCompletable {
                // Not subscribed, subscribe.
                subscribeTo(channelName = channelName)
            }
    }

    fun subscribeTo(channelName: String): Completable {
        return pusherStore.getValue().doOnSuccess {
            Timber.i("Pusher is present.")
        }.pairWith(get())
            .flatMap { (pusher, channel) ->
                Timber.i("Checking if existing channel is subscribed.")
                // Unsubscribing the held channel first releases the old channel from the client
                // and clears the relay before the new subscribe starts.
                channel.element()
                    ?.let {
                        // Existing subscribed channel.
                        Timber.i("Channel subscribed, calling unsubscribe.")
                        unsubscribe()
                            .toSingleDefault(pusher)
                    } ?: Single.just(pusher)
            }
            .flatMapCompletable { pusher ->
                Completable.create { emitter ->
                    Timber.i("Subscribing to Pusher channel: $channelName.")
                    // The Completable ends only through this listener, completing on Pusher's
                    // subscription callback and erroring on failure, so it waits for the server's
                    // reply.
                    val listener = subscriptionListener {
                        onSubscription {
                            Timber.i("Did subscribe: $it")
                            // The lookup must use the same type as the subscribe call below, so a
                            // Private store holds a PrivateChannel that getPrivateChannel can
                            // cast.
                            val channel = when (type) {
                                PusherChannelType.Public -> pusher.getChannel(channelName)
                                PusherChannelType.Private -> pusher.getPrivateChannel(channelName)
                                PusherChannelType.Presence -> pusher.getPresenceChannel(channelName)
                            }

                            if (channel == null) {
                                Timber.w("onSubscription called with null channel name.")
                                emitter.onError(PusherError.UnknownError)
                                return@onSubscription
                            }

                            Timber.i("Successfully subscribed to Pusher channel: $channelName.")

                            // Setting the value before onComplete puts the channel in the relay by
                            // the time callers continue after completion.
                            setValue(channel)

                            emitter.onComplete()
                        }

                        onFailure { message, thrown ->
                            Timber.w(thrown, "Subscription failed: $message.")

                            // tryOnError keeps a late failure, after the emitter has already
                            // ended, from going to RxJava's global error handler; a null throwable
                            // becomes a generic exception.
                            emitter.tryOnError(thrown ?: Exception("Unknown error."))
                        }
                    }

                    Timber.i("Subscribing to $type channel.")
                    when (type) {
                        PusherChannelType.Public -> pusher.subscribe(
                            channelName,
                            listener
                        )
                        PusherChannelType.Private -> pusher.subscribePrivate(
                            channelName,
                            listener
                        )
                        PusherChannelType.Presence -> pusher.subscribePresence(
                            channelName,
                            listener
                        )
                    }
                }
            }
    }

    /**
     * Unsubscribes the held channel by name if there is one, then clears the relay even when none
     * was held; the emitted pair is discarded.
     */
    fun unsubscribe(): Completable {
        return pusherStore.observe().getElement().pairWith(get())
            .doOnSuccess { (pusher, channel) ->
                Timber.i("Attempting unsubscribe.")
                channel.element()?.let {
                    Timber.i("Unsubscribing from channel: ${it.name}.")
                    pusher.unsubscribe(it.name)
                }
                Timber.i("Unsubscribe complete.")
                clear()
            }.ignoreElement()
    }

    /**
     * Only a Private store can trigger: for any other type, getPrivateChannel throws as soon as
     * trigger is called, before any Completable exists.
     */
    fun trigger(eventName: String, eventData: String): Completable {
        return getPrivateChannel()
            .doOnSuccess { channel ->
                Timber.i("Triggering pusher event (${channel.name}) $eventName: $eventData")
                // Events on an unsubscribed channel are dropped silently, and stream errors are
                // logged and swallowed, so failures never reach the caller.
                if (channel.isSubscribed) {
                    channel.trigger(eventName, eventData)
                }
            }.ignoreElement()
            .doOnError(Timber::w)
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
    }

    /**
     * A missing channel counts as not subscribed.
     */
    private fun isSubscribed(): Single<Boolean> {
        return get().map { it.element()?.isSubscribed ?: false }
    }

    private fun getPrivateChannel(): Single<PrivateChannel> {
        if (type != PusherChannelType.Private) throw IllegalStateException("Not a private channel")
        return observe().getElement().cast(PrivateChannel::class.java)
    }
}
