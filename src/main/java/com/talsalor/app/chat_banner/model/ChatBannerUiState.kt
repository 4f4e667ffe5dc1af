/*
 * Sealed, so a when over its event and status subtypes in this package can be exhaustive.
 */
package com.talsalor.app.chat_banner.model

sealed interface ChatBannerUiState {
    val banner: ChatBanner
}
