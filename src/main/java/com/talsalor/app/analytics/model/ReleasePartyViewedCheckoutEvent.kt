/*
 * Defines the viewedCheckout analytics event, passing the shop flow, the provider and three
 * product counts to data.createMap to form its params.
 */
package com.talsalor.app.analytics.model

data class ReleasePartyViewedCheckoutEvent(
    val data: ReleasePartyAnalyticsData,
    val releasePartyShopType: String,
    val shopProvider: String,
    val uniqueNumberOfProducts: Int,
    val totalQuantity: Int,
    val uniqueNumberOfExclusiveProducts: Int,
) : AnalyticsEvent(
    eventName = "viewedCheckout",
) {
    /**
     * The counts are turned into text because params maps String to String, so a totalQuantity of
     * 3 is sent as "3".
     */
    override val params: Map<String, String> = data.createMap(
        "shoppingFlow" to releasePartyShopType,
        "provider" to shopProvider,
        "products" to uniqueNumberOfProducts.toString(),
        "quantity" to totalQuantity.toString(),
        "exclusives" to uniqueNumberOfExclusiveProducts.toString(),
    )
}
