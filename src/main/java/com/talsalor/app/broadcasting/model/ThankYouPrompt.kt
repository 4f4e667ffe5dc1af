/*
 * Avatars and host name for a thank-you prompt; all may be null.
 */
package com.talsalor.app.broadcasting.model

data class ThankYouPrompt(
    val hostAvatarUrl: String?,
    val hostAccountName: String?,
    val myAvatarUrl: String?
)
