/*
 * Add-to-bag event combining shared release-party fields with shopping flow, item type and
 * exclusivity.
 */
package com.talsalor.app.analytics.model

data class ReleasePartyAddedToCartEvent(
    val data: ReleasePartyAnalyticsData,
    val partyType: String,
    val productType: String,
    val isExclusiveProduct: Boolean
) : AnalyticsEvent(eventName = "addedToBag") {
    /**
     * Null fields of data are left out of the map.
     */
    override val params: Map<String, String> = data.createMap(
        "shoppingFlow" to partyType,
        "itemType" to productType,
        "exclusive" to isExclusiveProduct.toAnalyticsString()
    )
}
