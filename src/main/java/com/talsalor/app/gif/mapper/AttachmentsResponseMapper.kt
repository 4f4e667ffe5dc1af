/*
 * Turns a server attachments payload into at most one chat Attachment.
 */
package com.talsalor.app.gif.mapper

import com.talsalor.app.chat.mapper.toModel
import com.talsalor.app.chat.model.Attachment
import com.talsalor.app.gif.model.AttachmentsResponse

fun AttachmentsResponse.toModel(hasReleaseParty: Boolean) : Attachment? {
    val receipts = receiptProducts?.mapNotNull { it.toModel() } ?: emptyList()
    val gif = gifs?.firstOrNull()?.toModel()

    // A GIF wins over receipts when both exist. Only the first GIF counts, and null results when
    // neither yields a model.
    return when {
        gif != null -> Attachment.GifAttachment(gif)
        receipts.isNotEmpty() -> Attachment.PurchaseReceiptAttachment(receipts, hasReleaseParty)
        else -> null
    }
}
