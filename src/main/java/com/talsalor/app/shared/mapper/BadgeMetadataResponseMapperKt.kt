/*
 * Converts a BadgeMetadataResponse into BadgeMetadata by copying its five fields one to one by
 * name.
 */
package com.talsalor.app.shared.mapper

import com.talsalor.app.shared.model.BadgeMetadata
import com.talsalor.app.shared.model.response.BadgeMetadataResponse

fun BadgeMetadataResponse.toModel() =
    BadgeMetadata(
        accentColor = accentColor,
        channelId = channelId,
        channelName = channelName,
        channelLogo = channelLogo,
        supporterLevel = supporterLevel
    )
