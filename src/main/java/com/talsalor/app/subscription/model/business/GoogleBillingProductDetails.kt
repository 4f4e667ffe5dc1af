/*
 * Bundles a price string, optional billing flow parameters and an optional display error, each
 * defaulting to empty or null.
 */
package com.talsalor.app.subscription.model.business

import com.android.billingclient.api.BillingFlowParams
import com.talsalor.app.shared.model.DisplayError

data class GoogleBillingProductDetails(
    val price: String = "",
    val billingFlowParams: BillingFlowParams? = null,
    val error: DisplayError? = null,
)
