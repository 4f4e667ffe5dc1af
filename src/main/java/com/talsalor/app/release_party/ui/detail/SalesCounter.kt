/*
 * Shows a sales count as a large bold ticker with a muted caption under it, both stacked in one
 * padded column. The caption comes from the title argument. That argument's default is read from
 * salesLabelResId when the function is called, so SalesCounter(saleAmount = 12) shows 12 over the
 * release_party_sales string.
 */
package com.talsalor.app.release_party.ui.detail

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.chat_banner.ui.UpdatingTicker
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

/**
 * A ticking sales figure over its label. The label is [title], or the string [salesLabelResId]
 * when no title is given.
 */
@Composable
fun SalesCounter(
    modifier: Modifier = Modifier,
    saleAmount: Int,
    @StringRes salesLabelResId: Int = R.string.release_party_sales,
    title: String = stringResource(salesLabelResId),
) {
    // The padding is chained after the caller's modifier, so it sits inside any size or background
    // the caller sets.
    Column(modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
        UpdatingTicker(
            number = saleAmount,
            fontSize = typography.headlineMedium.fontSize,
            fontWeight = FontWeight.Bold,
        )
        // An explicit title wins over salesLabelResId, and the resource id is then left unused.
        Text(
            text = title,
            color = TalsalorTheme.fgMuted,
            style = typography.labelMedium,
        )
    }
}
