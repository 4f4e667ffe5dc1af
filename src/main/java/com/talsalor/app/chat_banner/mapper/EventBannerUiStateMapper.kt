/*
 * Wraps a chat event banner in its UI state, stamping the moment the mapping runs with
 * ServerTime's current instant.
 */
package com.talsalor.app.chat_banner.mapper

import com.talsalor.app.chat_banner.model.ChatBannerEventUiState
import com.talsalor.app.chat_banner.model.ChatEventBanner
import com.talsalor.app.servertime.usecase.ServerTime

fun ChatEventBanner.asEventBannerUiState() = ChatBannerEventUiState(
    banner = this,
    startTime = ServerTime.now()
)
