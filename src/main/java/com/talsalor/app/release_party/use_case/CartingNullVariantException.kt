/*
 * A data exception that carries only a product id and sets no message.
 */
package com.talsalor.app.release_party.use_case

data class CartingNullVariantException(
    val productId: Long,
) : Exception()
