/*
 * Holds one broadcaster read from JSON, with snake_case keys mapped by the annotations, and
 * converts it to the Broadcaster model.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.model.Broadcaster

data class BroadcasterResponse(
    val id: Long,
    @SerializedName("muted")
    val isMuted: Boolean,
    val account: UserAccountResponse,
    @SerializedName("stream_id")
    val streamId: String?,
    @SerializedName("allow_unmute")
    val canUnmute: Boolean?,
    @SerializedName("is_host")
    val isHost: Boolean
) {
    /**
     * A missing canUnmute defaults to true, and a null stream id stays null instead of being
     * wrapped.
     */
    fun toModel() = Broadcaster(
        id = Broadcaster.Id(id),
        isMuted = isMuted,
        account = account.toUser(),
        streamId = streamId?.let { Broadcaster.StreamId(it) },
        canUnmute = canUnmute ?: true,
        isHost = isHost
    )
}
