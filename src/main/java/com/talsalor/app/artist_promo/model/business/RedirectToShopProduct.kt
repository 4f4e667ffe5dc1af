/*
 * Redirect variant that carries a channel id and a shop product id.
 */
package com.talsalor.app.artist_promo.model.business

data class RedirectToShopProduct(
    val channelId: Long,
    val productId: Long,
) : RedirectAction
