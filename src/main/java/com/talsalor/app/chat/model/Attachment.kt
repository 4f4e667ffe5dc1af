/*
 * Closed set of chat message attachments: a GIF, or a list of purchase receipts.
 */
package com.talsalor.app.chat.model

import com.talsalor.app.gif.model.Gif

sealed class Attachment {
  data class GifAttachment(val gif: Gif) : Attachment()

  data class PurchaseReceiptAttachment(
    val productReceipts: List<ProductReceipt>,
    val showViewShopButton: Boolean = true
  ) : Attachment() {
    /**
     * Returns a copy; the receiver is unchanged.
     */
    fun hideViewShopButton() = copy(showViewShopButton = false)
  }
}
