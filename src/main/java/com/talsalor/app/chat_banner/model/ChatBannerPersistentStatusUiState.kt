/*
 * UI state for a status banner, holding only the banner itself.
 */
package com.talsalor.app.chat_banner.model

data class ChatBannerPersistentStatusUiState(
    override val banner: ChatStatusBanner
) : ChatBannerUiState
