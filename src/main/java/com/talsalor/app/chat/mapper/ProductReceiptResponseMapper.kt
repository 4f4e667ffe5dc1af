/*
 * Maps a product receipt response to a digital or physical receipt by its kind, and gives null
 * when the url or the kind is missing.
 */
package com.talsalor.app.chat.mapper

import com.talsalor.app.chat.model.ProductReceipt
import com.talsalor.app.chat.model.response.ProductReceiptResponse

fun ProductReceiptResponse.toModel(): ProductReceipt? {
    val url = url ?: return null
    return when (kind) {
        ProductReceiptResponse.Kind.SEVEN_D -> ProductReceipt.Digital(url = url)
        ProductReceiptResponse.Kind.SHOPIFY -> ProductReceipt.Physical(url = url)
        null -> null
    }
}
