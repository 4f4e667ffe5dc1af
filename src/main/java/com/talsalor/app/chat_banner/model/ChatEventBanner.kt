/*
 * Base for chat banners that carry a display duration, with five-second and ten-second presets.
 */
package com.talsalor.app.chat_banner.model

import java.time.Duration

abstract class ChatEventBanner(
    val duration: Duration
) : ChatBanner {
    companion object {
        val SHORT_DURATION: Duration = Duration.ofSeconds(5)
        val LONG_DURATION: Duration = Duration.ofSeconds(10)
    }
}
