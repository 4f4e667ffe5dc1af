/*
 * Models a downloadable product that never has variants and has an empty description. Its price
 * text goes through buildSoldOutWithLabel whenever isAvailable is false.
 */
package com.talsalor.app.release_party.model.business

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.talsalor.app.R
import com.talsalor.app.release_party.exts.buildSoldOutWithLabel

data class DigitalProduct(
    override val id: Long,
    override val title: String,
    override val price: ProductPrice,
    override val imageUrl: String?,
    val availableCountries: List<String>,
    val isAvailable: Boolean
) : Product {
    override val hasVariants: Boolean = false

    override val typeStringRes: Int = R.string.release_party_product_type_digital_download

    override val description: String
        get() = ""

    @Composable
    override fun annotatedPrice(): AnnotatedString =
        super.annotatedPrice().let {
            // Availability here is a plain flag rather than a stock count, so the sold-out styling
            // depends only on isAvailable.
            if (!isAvailable) {
                buildSoldOutWithLabel(it)
            } else {
                it
            }
        }
}
