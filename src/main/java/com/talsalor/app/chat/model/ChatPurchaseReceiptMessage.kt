/*
 * Holds receipt text together with its purchase receipt attachment.
 */
package com.talsalor.app.chat.model

data class ChatPurchaseReceiptMessage(
    val text: String,
    val attachment: Attachment.PurchaseReceiptAttachment
)
