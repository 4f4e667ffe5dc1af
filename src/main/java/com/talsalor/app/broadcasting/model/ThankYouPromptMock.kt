/*
 * Sample prompt with host fields set and myAvatarUrl null, compiled into ThankYouPromptKt.
 */
@file:JvmName("ThankYouPromptKt")

package com.talsalor.app.broadcasting.model

val mockThankYouPrompt = ThankYouPrompt(
    hostAvatarUrl = "https://images.example/images/Account/primary/340/sample-avatar.jpg",
    hostAccountName = "mockhost",
    myAvatarUrl = null,
)
