/*
 * Shows a checkout summary as two rows, each with a muted label on the left and a value on the
 * right. The first row labels the subtotal with a plural form that depends on the item count. The
 * second row shows the taxes-and-shipping amount when one is given, or a fallback shop text when
 * it is null. All text shares one small 13sp style, and prices are drawn semibold in the default
 * color.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.ext.formatAsPrice
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

@Composable
fun CheckoutTotalsSection(
    modifier: Modifier = Modifier,
    itemCount: Int,
    subtotal: Double,
    taxesAndShipping: Double? = null,
) {
    // This style is built once per composition and reused by every Text; value Texts add SemiBold
    // through copy so the size stays the same.
    val textStyle = typography.bodySmall.copy(fontSize = 13.sp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) lets the label take all the spare width, pushing the price to the end of
            // the row.
            Text(
                modifier = Modifier.weight(1f),
                text = pluralStringResource(id = R.plurals.release_party_checkout_subtotal_label, itemCount, itemCount),
                style = textStyle,
                color = TalsalorTheme.fgMuted,
            )
            Text(
                text = subtotal.formatAsPrice(),
                style = textStyle.copy(fontWeight = FontWeight.SemiBold),
                color = TalsalorTheme.fgDefault,
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.release_party_checkout_taxes_shipping_label),
                style = textStyle,
                color = TalsalorTheme.fgMuted,
            )
            // Text returns Unit, so let yields a non-null value and the elvis branch runs only
            // when taxesAndShipping is null.
            taxesAndShipping?.let {
                Text(
                    text = it.formatAsPrice(),
                    style = textStyle.copy(fontWeight = FontWeight.SemiBold),
                    color = TalsalorTheme.fgDefault,
                )
            } ?: Text(
                text = stringResource(id = R.string.release_party_checkout_taxes_shipping_shop_text),
                style = textStyle,
                color = TalsalorTheme.fgMuted,
            )
        }
    }
}
