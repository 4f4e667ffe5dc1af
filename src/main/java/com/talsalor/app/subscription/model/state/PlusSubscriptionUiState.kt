/*
 * Immutable snapshot of subscription display values; its defaults give an unknown provider, a
 * renewal date of 0 and never-subscribed status.
 */
package com.talsalor.app.subscription.model.state

import com.talsalor.app.subscription.model.business.PlusStatus
import com.talsalor.app.subscription.model.business.PurchaseProvider

data class PlusSubscriptionUiState(
    val purchaseSource: PurchaseProvider = PurchaseProvider.UNKNOWN,
    val renewalDate: Long = 0,
    val status: PlusStatus = PlusStatus.NEVER_SUBSCRIBED
)
