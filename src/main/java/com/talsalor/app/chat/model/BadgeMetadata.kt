package com.talsalor.app.chat.model

/** Extra context that a badge may carry, e.g. which channel it's associated with. */
data class BadgeMetadata(
    val accentColor: String?,
    val channelId: Long? = null
)
