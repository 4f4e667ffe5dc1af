/*
 * Extensions that read a subscription product's first offer, either to build a Google Play
 * billing-flow request or to show the formatted price of its first pricing phase.
 */
package com.talsalor.app.subscription.ext

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

fun ProductDetails.generateBillingFlowParams(encryptedUserId: String): BillingFlowParams? {
    // Only the first offer's token is used; if there are no offers or no token, the function
    // returns null instead of building params.
    subscriptionOfferDetails?.firstOrNull()?.offerToken?.let {
        val productDetailsParamList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(this)
                .setOfferToken(it)
                .build()
        )
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamList)
            .setObfuscatedAccountId(encryptedUserId)
            .build()
    }
    return null
}

fun ProductDetails.getPrice(): String? {
    return subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
}
