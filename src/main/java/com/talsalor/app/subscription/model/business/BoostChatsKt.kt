/*
 * Exposes one fixed BoostChats value: zero remaining out of ten total.
 */
@file:JvmName("BoostChatsKt")

package com.talsalor.app.subscription.model.business

val placeholderBoostChats = BoostChats(
    remaining = 0,
    total = 10,
)
