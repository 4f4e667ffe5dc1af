/*
 * A receipt link, split into digital and physical kinds by subtype.
 */
package com.talsalor.app.chat.model

sealed interface ProductReceipt {
    val url: String

    data class Digital(override val url: String) : ProductReceipt
    data class Physical(override val url: String) : ProductReceipt
}
