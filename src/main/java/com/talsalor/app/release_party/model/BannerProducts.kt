/*
 * Holds digital and physical banner lists, both empty by default; allProducts joins them into a
 * new list on every read, digital items first.
 */
package com.talsalor.app.release_party.model

data class BannerProducts(
    val digitalProducts: List<DigitalBannerProduct> = emptyList(),
    val physicalProducts: List<PhysicalBannerProduct> = emptyList(),
) {
    val allProducts: List<BannerProduct>
        get() = digitalProducts + physicalProducts
}
