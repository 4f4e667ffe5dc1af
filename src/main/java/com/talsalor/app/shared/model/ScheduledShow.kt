/*
 * Describes one upcoming show at a fixed instant, with an optional subscription flag, images and
 * preview URL.
 */
package com.talsalor.app.shared.model

import java.time.Instant

data class ScheduledShow(
    val id: Show.Id,
    val time: Instant,
    val description: String?,
    val isSubscribed: Boolean?,
    val imageMain: Image?,
    val imageThumbnail: Image?,
    val previewUrl: String?
)
