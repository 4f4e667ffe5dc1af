/*
 * Builds Station and StationInfo models from station, broadcast-start and handle responses. The
 * station response mapper rejects a response without an id and fills missing counts and flags with
 * defaults. The broadcast-start mapper either updates a given Station or creates one, and falls
 * back to the given station when the event lacks data.
 */
package com.talsalor.app.station.mapper

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.broadcast.toModel
import com.talsalor.app.channel.mapper.toModel
import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.release_party.mapper.toModel
import com.talsalor.app.socket.model.event.broadcast.BroadcastStartEventResponse
import com.talsalor.app.station.model.business.StationInfo
import com.talsalor.app.station.model.response.HandleResponse
import com.talsalor.app.station.model.response.StationResponse
import com.talsalor.app.streaming_party.mapper.toModel

/**
 * Mapping information relative to a Station object
 */
fun StationResponse.asStation(): Station? {
    // A missing id rejects the whole response.
    val stationId = id ?: return null

    // Missing counts default to 0, booleans to false and chatStatus to ENABLED, and callouts drops
    // entries that are null or map to null.
    return Station(
        id = stationId,
        owner = owner?.toModel(),
        status = broadcastSettings?.description,
        isOnAir = isBroadcasting ?: false,
        listenerCount = listenerCount ?: 0,
        guestCount = guestListenerCount ?: 0,
        chatStatus = chatStatus ?: ChatStatus.ENABLED,
        isFollowing = owner?.isFollowing ?: false,
        queueResponse = queue,
        broadcast = broadcast?.toModel(),
        channel = channel?.toModel(),
        releaseParty = releaseParty?.toModel(),
        streamingParty = streamingParty?.toModel(),
        callouts = callouts?.mapNotNull { it?.toModel() }
    )
}

fun BroadcastStartEventResponse.asStation(chatStatus: ChatStatus, station: Station?): Station? {

    val broadcastResponse = broadcast
    val broadcastSettingResponse = broadcastSetting

    // Only the first broadcaster's account becomes the owner.
    val account = broadcastResponse?.broadcasters?.firstOrNull()?.account?.toModel()

    // All three must be present. Otherwise the event is ignored and the given station, possibly
    // null, is returned unchanged.
    return if(broadcastResponse != null && account?.name != null && broadcastResponse.stationId != null) {
        // An existing station keeps its other fields, such as counts and party data. Without one,
        // a new Station is built from the same values, with the remaining parameters left at
        // Station's defaults.
        station?.let {
            it.copy(
                id = broadcastResponse.stationId,
                owner = account,
                status = broadcastSettingResponse?.description,
                isOnAir = true,
                chatStatus = chatStatus,
                broadcast = broadcastResponse.toModel(),
            )
        } ?: Station(
            id = broadcastResponse.stationId,
            owner = account,
            status = broadcastSettingResponse?.description,
            isOnAir = true,
            chatStatus = chatStatus,
            broadcast = broadcastResponse.toModel(),
        )
    } else {
        station
    }
}


fun HandleResponse.toModel(): StationInfo? {
    val stationResponse = station

    // stationId is the nested station's id, while accountId is the handle's own id. isOnAir is
    // false when isBroadcasting is null.
    return if(stationResponse.id == null) {
        null
    } else {
        StationInfo(
            accountId = id,
            stationId = stationResponse.id,
            isOnAir = stationResponse.isBroadcasting == true,
        )
    }
}
