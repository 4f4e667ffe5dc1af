/*
 * Provides shared price display for products that may carry a compare-at price. The interface is
 * sealed so annotatedPriceLabels can read quantityAvailable from exactly ProductVariant or
 * PhysicalProduct. hasSalePrice decides whether sale formatting applies, and both display paths
 * fall back to formattedPrice when it does not.
 */
package com.talsalor.app.release_party.model.business

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.talsalor.app.release_party.exts.buildFullSalePrice
import com.talsalor.app.release_party.exts.buildSalePriceWithLabel
import com.talsalor.app.release_party.exts.buildSoldOutLabel
import com.talsalor.app.release_party.exts.buildSoldOutWithLabel

sealed interface DiscountableProduct : Product {
    /**
     * Counts as a sale only when the compare-at amount is nonzero and strictly above price. For
     * example, 20.0 against 15.0 qualifies, while 15.0 against 15.0 does not.
     */
    val compareAtPrice: ProductPrice?

    val hasSalePrice: Boolean
        get() = compareAtPrice?.amount != null && compareAtPrice!!.amount != 0.0 && compareAtPrice!!.amount > price.amount

    @Composable
    fun annotatedPriceLabels(): Array<AnnotatedString> {
        // Because the interface is sealed, this when covers both subtypes without an else branch.
        val quantityAvailable = when (this) {
            is ProductVariant -> quantityAvailable
            is PhysicalProduct -> quantityAvailable
        }

        // The local copy lets the null check below smart-cast compareAtPrice inside the else
        // branch.
        val compareAtPrice = compareAtPrice
        return when {
            // 0 = sold out
            quantityAvailable == 0L -> arrayOf(
                buildSoldOutWithLabel(formattedPriceOrEmpty()),
                buildSoldOutLabel()
            )

            !hasSalePrice || compareAtPrice == null -> arrayOf(formattedPrice())

            else -> arrayOf(
                buildFullSalePrice(
                    compareAtPriceString = compareAtPrice.formatted,
                    priceString = price.formatted
                ),
                buildSalePriceWithLabel(priceString = price.formatted),
                formattedPrice()
            )
        }
    }

    @Composable
    override fun annotatedPrice(): AnnotatedString =
        annotatedSalePrice()?.takeIf { hasSalePrice } ?: formattedPrice()

    fun formattedPrice() = AnnotatedString(price.formatted)

    /**
     * A zero or negative amount yields empty text, which the sold-out case then passes to
     * buildSoldOutWithLabel.
     */
    fun formattedPriceOrEmpty() =
        AnnotatedString(
            if (price.amount <= 0.0) {
                ""
            } else {
                price.formatted
            }
        )

    @Composable
    private fun annotatedSalePrice(): AnnotatedString? =
        compareAtPrice?.formatted?.let {
            buildFullSalePrice(
                compareAtPriceString = it,
                priceString = price.formatted
            )
        }
}
