/*
 * Pairs each release party shop kind with a fixed shop name string.
 */
package com.talsalor.app.analytics.model

enum class ReleasePartyShopType(val shopName: String) {
    DIGITAL_SHOP(shopName = "7d"),
    PHYSICAL_SHOP(shopName = "shopify"),
}
