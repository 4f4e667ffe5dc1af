/*
 * Declares the station-channel events and maps their message payloads to models. Each nested class
 * is a singleton that passes its channel store, an event name and a KType up to Events. The five
 * Unit events override nothing and keep whatever observeRemoteData Events provides, while Emoji,
 * TrackBite and TrackBites override it to parse message.data. Emoji alone reads
 * ChannelStore.StationPrivate and uses GUnZipper, and it fans one message out into many emissions.
 * The track bite events emit one model per message.
 */
package com.talsalor.app.player.pusher.observable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.talsalor.app.player.pusher.store.ChannelStore
import com.talsalor.app.shared.response.GUnZipper
import com.talsalor.app.shared.response.TrackBiteResponse
import com.talsalor.app.shared.response.TrackBitesResponse
import io.reactivex.Observable
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Sealed base that StationChatEvents and QueueEvents extend as well; it only forwards its
 * arguments to Events.
 */
sealed class StationEvents<T : Any>(
    channelStore: ChannelStore,
    gson: Gson,
    name: String,
    type: KType
) : Events<T>(channelStore, gson, name, type) {

    /**
     * Typed Unit, so it carries no parsed payload, only the fact that a statusChange event
     * arrived.
     */
    @Singleton
    class StatusChange @Inject constructor(
        channelStore: ChannelStore.Station,
        gson: Gson
    ) : StationEvents<Unit>(
        channelStore,
        gson,
        name = "statusChange",
        type = typeOf<Unit>()
    )

    @Singleton
    class ShowUpdated @Inject constructor(
        channelStore: ChannelStore.Station,
        gson: Gson
    ) : StationEvents<Unit>(
        channelStore,
        gson,
        name = "showUpdated",
        type = typeOf<Unit>()
    )

    @Singleton
    class EmojiUpdated @Inject constructor(
        channelStore: ChannelStore.Station,
        gson: Gson
    ) : StationEvents<Unit>(
        channelStore,
        gson,
        name = "emojiUpdated",
        type = typeOf<Unit>()
    )

    @Singleton
    class Share @Inject constructor(
        channelStore: ChannelStore.Station,
        gson: Gson,
    ) : StationEvents<Unit>(
        channelStore,
        gson,
        name = "share",
        type = typeOf<Unit>()
    )

    @Singleton
    class TrackRequestedCleared @Inject constructor(
        channelStore: ChannelStore.Station,
        gson: Gson
    ) : StationEvents<Unit>(
        channelStore,
        gson,
        name = "trackRequestCleared",
        type = typeOf<Unit>()
    )

    /**
     * Unlike the other station events, this one is bound to ChannelStore.StationPrivate.
     */
    @Singleton
    class Emoji @Inject constructor(
        channelStore: ChannelStore.StationPrivate,
        gson: Gson,
        private val gUnZipper: GUnZipper
    ) : StationEvents<com.talsalor.app.station.active.model.Emoji>(
        channelStore,
        gson,
        name = "emojiSent",
        type = typeOf<com.talsalor.app.station.active.model.Emoji>()
    ) {
        override fun observeRemoteData(): Observable<com.talsalor.app.station.active.model.Emoji> {
            // flatMap emits each entry of batches separately, so a message whose display_taps
            // holds three emoji produces three emissions and an empty list produces none.
            return observeChannelEvents().flatMap { message ->
                gUnZipper<BatchedEmoji>(message.data).batches.toObservable()
            }
        }

        // Gson maps the JSON keys total_emoji and display_taps onto these fields.
        data class BatchedEmoji(
            @SerializedName("total_emoji")
            val totalEmoji: Int,
            @SerializedName("display_taps")
            val batches: List<com.talsalor.app.station.active.model.Emoji>
        )
    }

    @Singleton
    class TrackBite @Inject constructor(
        channelStore: ChannelStore.Station,
        gson: Gson
    ) : StationEvents<com.talsalor.app.shared.model.chatable.TrackBite>(
        channelStore,
        gson,
        name = "trackBite",
        type = typeOf<com.talsalor.app.shared.model.chatable.TrackBite>()
    ) {
        override fun observeRemoteData(): Observable<com.talsalor.app.shared.model.chatable.TrackBite> {
            // Each payload is parsed as a TrackBiteResponse and converted with toModel into one
            // TrackBite.
            return observeChannelEvents().map { message ->
                gson.fromJson(message.data, TrackBiteResponse::class.java).toModel()
            }
        }
    }

    @Singleton
    class TrackBites @Inject constructor(
        channelStore: ChannelStore.Station,
        gson: Gson
    ) : StationEvents<com.talsalor.app.shared.model.chatable.TrackBites>(
        channelStore,
        gson,
        name = "trackBites",
        type = typeOf<com.talsalor.app.shared.model.chatable.TrackBite>()
    ) {
        override fun observeRemoteData(): Observable<com.talsalor.app.shared.model.chatable.TrackBites> {
            // The plural payload is parsed as a TrackBitesResponse, and toModel yields a single
            // TrackBites per message rather than one emission per bite.
            return observeChannelEvents().map { message ->
                gson.fromJson(message.data, TrackBitesResponse::class.java).toModel()
            }
        }
    }
}

private const val trackBite = "trackBite"

private const val trackBites = "trackBites"

private const val statusChange = "statusChange"

private const val emoji = "emojiSent"

private const val emojiUpdated = "emojiUpdated"

private const val showUpdated = "showUpdated"

private const val trackRequestCleared = "trackRequestCleared"

private const val share = "share"
