// Stand-in for Shopify's Checkout Sheet Kit (com.shopify.checkoutsheetkit), which no registry serves: a checkout that is never paid.
package com.shopify.checkoutsheetkit.pixelevents

/** An analytics event from the checkout page; the stand-in's checkout sends none. */
interface PixelEvent {
    val name: String?
}

class Checkout(val lineItems: List<Any>?)

class StandardPixelEventData(val checkout: Checkout?)

class StandardPixelEvent(override val name: String?, val data: StandardPixelEventData?) : PixelEvent
