/*
 * Moshi model of an attachments payload. Both lists are null when their JSON keys are absent.
 */
package com.talsalor.app.gif.model

import com.squareup.moshi.Json
import com.talsalor.app.chat.model.response.ProductReceiptResponse

data class AttachmentsResponse(
    @Json(name = "gifs")
    val gifs: List<GifResponse>? = null,
    @Json(name = "receipt")
    val receiptProducts: List<ProductReceiptResponse>? = null,
)
