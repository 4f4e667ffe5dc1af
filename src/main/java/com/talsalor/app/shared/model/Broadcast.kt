/*
 * Immutable description of a broadcast: its broadcasters, mode, content type and recording flag.
 */
package com.talsalor.app.shared.model

import com.talsalor.app.station.active.model.BroadcastMode

data class Broadcast(
    val id: Id,
    val broadcasters: List<Broadcaster>,
    val mode: BroadcastMode,
    val type: Type,
    val isRecording: Boolean
) {
    fun getAllBroadcastersMuted(): Boolean {
        // An empty broadcaster list counts as all muted, because all returns true when there is
        // nothing to check.
        return broadcasters.all { it.isMuted }
    }

    data class Id(
        val value: Long
    )

    enum class Type {
        TalkOnly,
        MusicAndTalk
    }
}
