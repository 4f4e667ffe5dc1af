/*
 * Builds the styled price and status text shown for release party products as AnnotatedStrings: a
 * sale price with an optional struck-through compare-at price followed by a sale label, or a
 * sold-out label with an optional muted price. Each builder is @Composable because the private
 * label helpers read string resources and theme colors, so they can only be called during
 * composition.
 */
package com.talsalor.app.release_party.exts

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.talsalor.app.R
import com.talsalor.app.ext.appendLabel
import com.talsalor.app.ext.appendWithLineThroughStyle
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun buildFullSalePrice(compareAtPriceString: String, priceString: String) = buildAnnotatedString {
    appendWithLineThroughStyle(compareAtPriceString)
    append(" ")
    append(priceString)
    append("  ")
    appendOnSaleLabel()
}

@Composable
fun buildSalePriceWithLabel(priceString: String) = buildAnnotatedString {
    append(priceString)
    append("  ")
    appendOnSaleLabel()
}

@Composable
fun buildSoldOutLabel() = buildAnnotatedString { appendSoldOutLabel() }

@Composable
fun buildSoldOutWithLabel(price: AnnotatedString) = buildAnnotatedString {
    withStyle(SpanStyle(color = TalsalorTheme.fgSubtle)) {
        // A blank price, such as an empty string, adds nothing, so the result is just the muted
        // sold-out label with no leading gap.
        if (!price.isBlank()) {
            append(price)
            append("  ")
        }
        appendSoldOutLabel()
    }
}

@Composable
private fun AnnotatedString.Builder.appendSoldOutLabel() {
    appendLabel(
        text = stringResource(R.string.release_party_sold_out),
        color = TalsalorTheme.fgSubtle
    )
}

@Composable
private fun AnnotatedString.Builder.appendOnSaleLabel() {
    appendLabel(
        text = stringResource(R.string.release_party_sale),
        color = TalsalorTheme.fgSuccess
    )
}
