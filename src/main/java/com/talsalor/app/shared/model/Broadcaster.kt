/*
 * Describes one participant in a broadcast, with mute, stream and host details.
 */
package com.talsalor.app.shared.model

import java.util.Objects

data class Broadcaster(
    val id: Id,
    val isMuted: Boolean,
    val account: User,
    val streamId: StreamId?,
    val canUnmute: Boolean = true,
    val ordinal: Int? = null,
    val isHost: Boolean = false
) {
    /**
     * equals and hashCode use the same fields, so they stay consistent. Both ignore ordinal and
     * isHost and compare the account only by its id.
     */
    override fun hashCode(): Int = Objects.hash(
        id,
        isMuted,
        streamId,
        canUnmute,
        account.id
    )

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other is Broadcaster) {
                id == other.id && isMuted == other.isMuted && streamId == other.streamId && canUnmute == other.canUnmute && account.id == other.account.id
            } else {
                false
            }
        }
    }

    data class Id(
        val value: Long
    )

    data class StreamId(
        val value: String
    )
}
