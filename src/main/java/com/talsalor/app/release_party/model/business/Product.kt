/*
 * Declares the fields every product type exposes, plus a composable default that renders the
 * price's formatted text as an unstyled AnnotatedString.
 */
package com.talsalor.app.release_party.model.business

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

interface Product {
    val id: Long
    val title: String
    val imageUrl: String?
    val price: ProductPrice
    val description: String
    val hasVariants: Boolean
    val typeStringRes: Int?

    @Composable
    fun annotatedPrice(): AnnotatedString =
        AnnotatedString(text = price.formatted)
}
