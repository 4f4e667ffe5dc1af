package com.talsalor.app.shared.model.chatable

import java.util.Date

/**
 * Common type of Chat, TrackBite and ChatStatusNotification.
 */
sealed interface Chatable {
    val time: Date
    /**
     * Each subtype derives this differently, from its own id or from its hash code.
     */
    val uniqueId: String

    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int
}
