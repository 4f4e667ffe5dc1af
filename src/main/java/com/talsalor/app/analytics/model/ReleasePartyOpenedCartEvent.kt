/*
 * Bag-view event reporting shared release-party fields plus product counts and shopping flow.
 */
package com.talsalor.app.analytics.model

data class ReleasePartyOpenedCartEvent(
    val data: ReleasePartyAnalyticsData,
    val partyType: String,
    val uniqueNumberOfProducts: Int,
    val totalQuantity: Int,
    val uniqueNumberOfCartedExclusiveProducts: Int
) : AnalyticsEvent(eventName = "viewedBag") {
    /**
     * Counts are sent as decimal strings, e.g. 3 unique products totalling 5 units gives
     * "products"="3", "quantity"="5".
     */
    override val params: Map<String, String> = data.createMap(
        "products" to uniqueNumberOfProducts.toString(),
        "quantity" to totalQuantity.toString(),
        "shoppingFlow" to partyType,
        "exclusives" to uniqueNumberOfCartedExclusiveProducts.toString()
    )
}
