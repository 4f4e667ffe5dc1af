package com.talsalor.app.release_party.model.response.shopify

/**
 * Represents the various availability states that a product or variant can be in when retrieved from Shopify
 * in a regular product query.
 */
sealed interface ShopifyAvailability {
    /**
     * Indicates that the availability status is unknown
     */
    data object Unknown : ShopifyAvailability

    /**
     * The product and its variants are unavailable because the store has removed, archived, or unpublished
     * this product from the store catalog
     */
    data object Unavailable : ShopifyAvailability

    /**
     * The product or its variants are in stock and can be purchased
     */
    data object Available : ShopifyAvailability

    /**
     * The product is available to the customer to purchase, but all isSellable states for the selected variant are false
     */
    data object OutOfStock : ShopifyAvailability

    /**
     * There is an issue with this product in this region.
     */
    data object UnsupportedRegion : ShopifyAvailability

    /**
     * There is an issue with this product in this country.
     */
    data object UnsupportedCountry : ShopifyAvailability

    /**
     * Indicates that the number of remaining variants available to purchase is 0 or below 0
     */
    data object NoneRemaining : ShopifyAvailability

    /**
     * Indicates that the currently selected variant is at the max per purchase
     */
    data object MaxPerPurchaseReached : ShopifyAvailability
}
