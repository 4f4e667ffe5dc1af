/*
 * Declares a sealed family of singleton event sources, each tied to the account channel store and
 * one event name, that expose typed streams of account-level events: track request updates,
 * broadcast invites and their expiry or cancellation, and removal from a station. Each subclass
 * passes its store, Gson, name and the KType of its payload to Events. Only BroadcastInvite
 * overrides observeRemoteData, turning each raw channel event into a model through Gson and
 * StationBuilder. With Singleton, one instance per event type is shared within its injection
 * scope.
 */
package com.talsalor.app.player.pusher.observable

import com.google.gson.Gson
import com.talsalor.app.player.pusher.store.ChannelStore
import com.talsalor.app.player.pusher.model.StationInviteResponse
import com.talsalor.app.shared.model.BroadcastInviteResponse
import com.talsalor.app.shared.model.Station
import com.talsalor.app.station.active.usecase.StationBuilder
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Sealed, so only the nested classes below can extend it; the constructor forwards its four
 * arguments to Events unchanged.
 */
sealed class AccountEvents<T : Any>(
    channelStore: ChannelStore,
    gson: Gson,
    name: String,
    type: KType,
) : Events<T>(channelStore, gson, name, type) {

    /**
     * The Unit payload means subscribers learn only that the event arrived, not any data with it.
     */
    @Singleton
    class TrackRequestAccepted @Inject constructor(
        channelStore: ChannelStore.Account,
        gson: Gson,
    ) : AccountEvents<Unit>(
        channelStore,
        gson,
        trackRequestAccepted,
        typeOf<Unit>()
    )

    @Singleton
    class TrackRequestDeleted @Inject constructor(
        channelStore: ChannelStore.Account,
        gson: Gson,
    ) : AccountEvents<Unit>(
        channelStore,
        gson,
        trackRequestDeleted,
        typeOf<Unit>()
    )

    @Singleton
    class BroadcastInvite @Inject constructor(
        channelStore: ChannelStore.Account,
        gson: Gson,
        private val stationBuilder: StationBuilder,
    ) : AccountEvents<com.talsalor.app.shared.model.BroadcastInvite>(
        channelStore,
        gson,
        broadcastInvite,
        typeOf<com.talsalor.app.shared.model.BroadcastInvite>()
    ) {

        /**
         * Reads the data as a BroadcastInviteResponse and builds the Station through
         * StationBuilder. The invite's user is taken from that station's owner, not from a
         * separate payload field. If Gson or the builder throws inside map, the stream ends with
         * an error.
         */
        override fun observeRemoteData(): Observable<com.talsalor.app.shared.model.BroadcastInvite> =
            observeChannelEvents().map {
                val response = gson.fromJson(it.data, BroadcastInviteResponse::class.java)
                val station = stationBuilder.build(response.station)
                com.talsalor.app.shared.model.BroadcastInvite(
                    response.id,
                    station = station,
                    user = station.owner
                )
            }
    }

    /**
     * Expired and cancelled invites share the StationInviteResponse payload type.
     */
    @Singleton
    class BroadcastInviteExpired @Inject constructor(
        channelStore: ChannelStore.Account,
        gson: Gson,
    ) : AccountEvents<StationInviteResponse>(
        channelStore,
        gson,
        broadcastInviteExpired,
        typeOf<StationInviteResponse>()
    )

    @Singleton
    class BroadcastInviteCancelled @Inject constructor(
        channelStore: ChannelStore.Account,
        gson: Gson,
    ) : AccountEvents<StationInviteResponse>(
        channelStore,
        gson,
        broadcastInviteCancelled,
        typeOf<StationInviteResponse>()
    )


    /**
     * Both kick events deliver only the Station.Id of the station concerned.
     */
    @Singleton
    class KickedFromStation @Inject constructor(
        channelStore: ChannelStore.Account,
        gson: Gson,
    ) : AccountEvents<Station.Id>(
        channelStore,
        gson,
        kickedFromStation,
        typeOf<Station.Id>()
    )

    @Singleton
    class KickedDueToMaintenance @Inject constructor(
        channelStore: ChannelStore.Account,
        gson: Gson,
    ) : AccountEvents<Station.Id>(
        channelStore,
        gson,
        kickedDueToMaintenance,
        typeOf<Station.Id>()
    )
}

/**
 * Event names handed to Events; being private, they are visible only within this file.
 */
private const val trackRequestAccepted = "trackRequestAccepted"
private const val trackRequestDeleted = "trackRequestDeleted"
private const val broadcastInvite = "broadcastInvite"
private const val broadcastInviteExpired = "broadcastInviteExpired"
/**
 * The string value, spelled "broadcastInviteCanceled" with one l, is what Events receives, not the
 * constant's name.
 */
private const val broadcastInviteCancelled = "broadcastInviteCanceled"
private const val kickedFromStation = "kickedFromStation"
private const val kickedDueToMaintenance = "kickedDueToMaintenance"
