// Stand-in for Shopify's Checkout Sheet Kit (com.shopify.checkoutsheetkit), which no registry serves: a checkout that is never paid.
package com.shopify.checkoutsheetkit.lifecycleevents

class CartLine(val productId: String?, val quantity: Int)

class Cart(val lines: List<CartLine>)

class OrderDetails(val cart: Cart)

class CheckoutCompletedEvent(val orderDetails: OrderDetails)
