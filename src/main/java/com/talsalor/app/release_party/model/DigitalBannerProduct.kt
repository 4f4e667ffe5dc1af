/*
 * Banner item for a digital product, defined solely by its image URL.
 */
package com.talsalor.app.release_party.model

data class DigitalBannerProduct(
    override val imageUrl: String,
) : BannerProduct
