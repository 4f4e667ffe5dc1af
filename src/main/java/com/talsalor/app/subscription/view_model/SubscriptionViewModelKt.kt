@file:JvmName("SubscriptionViewModelKt")

package com.talsalor.app.subscription.view_model

import com.talsalor.app.chat.model.ChatBoostsRemainingState
import com.talsalor.app.subscription.model.business.PlusSubscription

// Without subscription data, falls back to 0 remaining out of 10 boosts.
fun PlusSubscription?.asChatBoostsRemainingState(): ChatBoostsRemainingState {
    // A missing status also reads as non-Plus.
    return ChatBoostsRemainingState(
        this?.boostChats?.remaining ?: 0,
        this?.boostChats?.total ?: 10,
        this?.status?.isPlus() ?: false
    )
}
