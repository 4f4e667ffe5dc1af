/*
 * Lays out two equal-width stat cards side by side with a 16dp gap: a static days-active card and
 * a collection card that becomes tappable and shows its chevron only when the count is above zero.
 * Both counts go through the same formatting extension before display. The caller's modifier
 * styles the row and also starts each card's modifier chain.
 */
package com.talsalor.app.allaccess.ui.stats

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.talsalor.app.R
import com.talsalor.app.allaccess.ui.stats.chart.ChartHeaderItem
import com.talsalor.app.ext.formattedWithSeparatorsOrDefaultDashes
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.ui.modifer.cardBackground
import com.talsalor.app.theme.shapes

@Composable
fun AccountStatsCard(
    modifier: Modifier = Modifier,
    daysActive: Int = 0,
    collectionCount: Int = 0,
    onCollectionClick: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ChartHeaderItem(
            modifier = modifier
                .cardBackground()
                .weight(1f),
            headerText = stringResource(R.string.all_access_days_active),
            painter = painterResource(R.drawable.ic_heat_fill_24),
            headerValue = daysActive.formattedWithSeparatorsOrDefaultDashes(),
            chevronVisible = false,
        )
        HorizontalSpacerDp(16)

        // Clip runs before clickable so the press ripple stays inside the medium shape. The
        // enabled flag and chevronVisible share the collectionCount > 0 test, so a count of 0
        // shows no chevron and ignores taps.
        ChartHeaderItem(
            modifier = modifier
                .clip(shapes.medium)
                .clickable(collectionCount > 0, onClick = onCollectionClick)
                .cardBackground()
                .weight(1f),
            headerText = stringResource(R.string.account_collection),
            painter = painterResource(R.drawable.ic_shop_fill_20),
            headerValue = collectionCount.formattedWithSeparatorsOrDefaultDashes(),
            chevronVisible = collectionCount > 0,
        )
    }
}
