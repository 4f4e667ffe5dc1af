package com.talsalor.app.release_party.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talsalor.app.release_party.model.business.DiscountableProduct
import com.talsalor.app.shared.ui.TextThatFits
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

@Composable
fun DynamicPriceLabel(product: DiscountableProduct, color: Color = TalsalorTheme.fgMuted) {
    val labels = product.annotatedPriceLabels()

    // The labels go to TextThatFits as one array, in the order annotatedPriceLabels returns them.
    TextThatFits(
        labels,
        color = color,
        style = typography.bodySmall
    )
}
