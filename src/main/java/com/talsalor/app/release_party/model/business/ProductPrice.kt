/*
 * Holds an amount with its currency and builds display text by putting the symbol, or nothing when
 * it is null, before the amount formatted with the 0.00 pattern.
 */
package com.talsalor.app.release_party.model.business

import com.talsalor.app.ext.decimalFormat

data class ProductPrice(
    val amount: Double,
    val currency: String,
    val currencySymbol: String?
) {
    val formatted: String
        get() = (currencySymbol ?: "") + amount.decimalFormat("0.00")
}
