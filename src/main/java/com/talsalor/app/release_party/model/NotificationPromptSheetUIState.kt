/*
 * Immutable holder for a nullable shop name and a nullable product image URL.
 */
package com.talsalor.app.release_party.model

data class NotificationPromptSheetUIState(
    val shopName: String?,
    val productImageUrl: String?
)
