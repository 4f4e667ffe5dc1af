/*
 * An exception for a product id absent from the release party, with the id in its message.
 */
package com.talsalor.app.release_party.use_case

data class ProductNotFoundException(
    val productId: Long
) : Exception("Product $productId not found in release party")
