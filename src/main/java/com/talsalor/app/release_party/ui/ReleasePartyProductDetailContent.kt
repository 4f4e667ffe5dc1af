/*
 * Builds a product detail screen: a Scaffold that holds the caller's bottom bar, plus a vertically
 * scrolling column. The column shows a header section, caller-supplied option and label slots, a
 * quantity picker and an HTML description rendered as plain text. The caller owns all state: it
 * passes quantity and maxQuantity in and receives plus and minus clicks through callbacks, so the
 * shown quantity changes only when the caller recomposes with a new value.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat

import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.release_party.model.business.Product
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.WideQuantityPicker
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

/**
 * Most slot parameters default to empty lambdas, so their sections draw nothing unless supplied;
 * the price defaults to an empty AnnotatedString.
 */
@Composable
fun ReleasePartyProductDetailContent(
    modifier: Modifier = Modifier,
    product: Product,
    description: String,
    quantity: Int = 1,
    maxQuantity: Int,
    quantityPickerEnabled: Boolean = true,
    isShareLoading: Boolean = false,
    onShareClick: () -> Unit = {},
    productLabel: @Composable () -> Unit = {},
    optionsSection: @Composable () -> Unit = {},
    productTypeLabel: @Composable () -> Unit = {},
    annotatedPriceProvider: @Composable () -> AnnotatedString = { AnnotatedString("") },
    taxesAndShippingLabel: @Composable () -> Unit = {},
    customLabel: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    onQuantityPlusClick: () -> Unit = {},
    onQuantityMinusClick: () -> Unit = {}
) {
    // Only the bottom part of the Scaffold content padding is applied, which keeps the scrolled
    // content clear of the bottom bar.
    Scaffold(
        bottomBar = bottomBar,
        containerColor = TalsalorTheme.bgDefault
    ) { pv ->

        Column(
            modifier = modifier
                .padding(bottom = pv.calculateBottomPadding())
                .applyHorizontalMargins()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            ReleasePartyProductDetailSection(
                product = product,
                isShareLoading = isShareLoading,
                onShareClick = onShareClick,
                productLabel = productLabel,
                productTypeLabel = productTypeLabel,
                taxesAndShippingLabel = taxesAndShippingLabel,
                annotatedPriceProvider = annotatedPriceProvider
            )

            // The 20 dp spacer is itself a child of the column, so with the 4 dp spacedBy gap on
            // each side the header and options end up 28 dp apart.
            VerticalSpacerDp(20)

            optionsSection()

            WideQuantityPicker(
                quantity = quantity,
                maxQuantity = maxQuantity,
                onMinusClick = onQuantityMinusClick,
                onPlusClick = onQuantityPlusClick,
                enabled = quantityPickerEnabled
            )

            VerticalSpacerDp(20)

            customLabel()

            // Description arrives as HTML; show it as plain text
            val htmlString = HtmlCompat.fromHtml(
                description,
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM,
                null,
                null
            ).toString()

            // Calling toString on the parsed Spanned drops styling such as bold or links, while
            // the list-item flag keeps each item on its own line.
            Text(
                text = htmlString,
                style = typography.bodyMedium,
                color = TalsalorTheme.fgMuted
            )

            VerticalSpacerDp(48)
        }
    }
}
