/*
 * Holds badge display fields, all nullable, so readers must handle each absent value.
 */
package com.talsalor.app.shared.model

data class BadgeMetadata(
    val accentColor: String?,
    val channelId: Long?,
    val channelName: String?,
    val channelLogo: String?,
    val supporterLevel: Int?
)
