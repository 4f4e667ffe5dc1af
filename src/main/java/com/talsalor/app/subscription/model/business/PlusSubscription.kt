/*
 * Combines a plus status with optional boost chats and grant, trial gif counts, a purchase
 * provider and a Long renewal date.
 */
package com.talsalor.app.subscription.model.business

import com.talsalor.app.channel.model.business.EntitlementGrant

data class PlusSubscription(
    val boostChats: BoostChats?,
    val grant: EntitlementGrant?,
    val status: PlusStatus,
    val plusTrialGifs: PlusTrialGifs,
    val purchaseProvider: PurchaseProvider,
    val renewalDate: Long,
)
