/*
 * UI state for a timed event banner, paired with its start instant.
 */
package com.talsalor.app.chat_banner.model

import java.time.Instant

data class ChatBannerEventUiState(
    override val banner: ChatEventBanner,
    val startTime: Instant
) : ChatBannerUiState
