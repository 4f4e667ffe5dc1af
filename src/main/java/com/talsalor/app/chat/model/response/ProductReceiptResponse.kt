/*
 * Product receipt response holding a nullable URL and a nullable kind.
 */
package com.talsalor.app.chat.model.response

import com.squareup.moshi.Json

data class ProductReceiptResponse(
    @Json(name = "url") val url: String?,
    @Json(name = "kind") val kind: Kind?
) {
    /**
     * The JSON strings 7d and shopify map to SEVEN_D and SHOPIFY through each constant's
     * annotation.
     */
    enum class Kind {
        @Json(name = "7d")
        SEVEN_D,

        @Json(name = "shopify")
        SHOPIFY;
    }
}
