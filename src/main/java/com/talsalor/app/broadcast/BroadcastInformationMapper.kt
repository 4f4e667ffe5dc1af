/*
 * Converts broadcast and broadcaster responses into business models and drops any that lack
 * required fields. A broadcast needs an id and a mode. Each broadcaster is converted separately,
 * so an incomplete one is left out without losing the broadcast.
 */
package com.talsalor.app.broadcast

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.station.model.business.Broadcast
import com.talsalor.app.station.model.business.BroadcastMode
import com.talsalor.app.station.model.business.BroadcastVoiceProvider
import com.talsalor.app.station.model.business.Broadcaster
import com.talsalor.app.station.model.response.BroadcastResponse
import com.talsalor.app.station.model.response.BroadcasterResponse

fun BroadcastResponse.toModel(): Broadcast? {
    // A null broadcaster list gives an empty list, and a null voice provider becomes NoProvider.
    if (id != null && mode != null) {
        val broadcastersList = buildBroadcasters(broadcasters)
        val broadcastMode = determineBroadcastMode(mode)
        return Broadcast(
            id = id,
            broadcasters = broadcastersList,
            mode = broadcastMode,
            voiceProvider = voiceProvider?.toModel(streamId) ?: BroadcastVoiceProvider.NoProvider
        )
    } else {
        return null
    }
}

/**
 * An unrecognised string, for example "video", maps to BroadcastMode.None instead of failing.
 */
private fun determineBroadcastMode(mode: String): BroadcastMode {
    return when (mode) {
        "talk_only" -> BroadcastMode.TalkOnly
        "music_only" -> BroadcastMode.MusicOnly
        "talk_and_music" -> BroadcastMode.TalkAndMusic
        else -> BroadcastMode.None
    }
}

private fun buildBroadcasters(
    broadcasterResponse: List<BroadcasterResponse>?,
): List<Broadcaster> {
    // mapNotNull skips broadcasters that fail validation, so three responses where one lacks
    // isHost give a two-item list.
    return broadcasterResponse?.mapNotNull { individualBroadcaster ->
        individualBroadcaster.buildIndividualBroadcaster()
    } ?: listOf()
}

fun BroadcasterResponse.buildIndividualBroadcaster(): Broadcaster? {
    // isSuspended is the only optional flag and defaults to false. streamId is passed through
    // unchecked.
    return if (id != null && isMuted != null && account != null && canUnmute != null && isHost != null) {
        Broadcaster(
            id = id,
            isMuted = isMuted,
            account = account.toModel(),
            streamId = streamId,
            canUnmute = canUnmute,
            isHost = isHost,
            isSuspended = isSuspended ?: false,
        )
    } else {
        null
    }
}
