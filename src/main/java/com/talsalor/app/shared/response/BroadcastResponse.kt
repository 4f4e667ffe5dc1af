/*
 * Holds a broadcast as Gson reads it from JSON, taking the music and recording flags from the
 * annotated keys, and converts it to the Broadcast model.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.model.Broadcast
import com.talsalor.app.station.active.model.BroadcastMode

data class BroadcastResponse(
    val id: Long,
    val mode: BroadcastMode,
    val broadcasters: List<BroadcasterResponse>?,
    @SerializedName("music")
    val hasMusic: Boolean,
    @SerializedName("recording")
    val isRecording: Boolean
) {
    /**
     * A missing broadcaster list becomes empty, and hasMusic picks MusicAndTalk over TalkOnly.
     */
    fun toModel() = Broadcast(
        id = Broadcast.Id(id),
        broadcasters = broadcasters?.map { it.toModel() } ?: emptyList(),
        mode = mode,
        type = if (hasMusic) Broadcast.Type.MusicAndTalk else Broadcast.Type.TalkOnly,
        isRecording = isRecording
    )
}
