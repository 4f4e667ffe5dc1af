/*
 * Shows a release party sales figure, using either a fixed counter or one that toggles when
 * tapped. When musicSales is zero, total sales appear under a single label. Otherwise
 * TappableSalesCounter keeps a remembered 0/1 flag that picks total or music sales and flips on
 * each tap. The previews render the all-zero default and a case with both counts.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talsalor.app.R
import com.talsalor.app.release_party.ui.detail.SalesCounter
import com.talsalor.app.theme.TalsalorMaterialTheme

@Composable
fun ReleasePartyCheckListSalesCounter(
    modifier: Modifier = Modifier,
    totalSales: Int = 0,
    musicSales: Int = 0,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only exactly zero picks the plain counter; with both defaults it shows 0 total sales,
        // and a negative musicSales still takes the toggle path.
        if (musicSales == 0) {
            SalesCounter(
                salesLabelResId = R.string.release_party_sales,
                saleAmount = totalSales
            )
        } else {
            TappableSalesCounter(
                totalSales = totalSales,
                musicSales = musicSales
            )
        }
    }
}

// Tapping toggles between total sales and music sales.
@Composable
private fun TappableSalesCounter(
    totalSales: Int,
    musicSales: Int,
) {
    // 0 selects total sales and any other value selects music sales; remember keeps the choice
    // across recompositions but not after the composable leaves composition.
    val tappableSalesState: MutableIntState = remember { mutableIntStateOf(0) }

    val (amountSales, salesLabelResId) = when(tappableSalesState.intValue) {
        0 -> totalSales to R.string.release_party_total_sales
        else -> musicSales to R.string.release_party_music_sales
    }
    SalesCounter(
        saleAmount = amountSales,
        salesLabelResId = salesLabelResId,
        modifier = Modifier.clickable {
            // Each tap flips 0 and 1; with totals 10 and 88, the first tap shows 88 under the
            // music label and the next shows 10 again.
            tappableSalesState.intValue = if (tappableSalesState.intValue == 0) 1 else 0
        }
    )
}

@PreviewLightDark
@Composable
fun PreviewReleasePartyCheckListSalesCounterWithPhysical() {
    TalsalorMaterialTheme {
        ReleasePartyCheckListSalesCounter()
    }
}

@PreviewLightDark
@Composable
fun PreviewReleasePartyCheckListSalesCounterWithMultipleSales() {
    TalsalorMaterialTheme {
        ReleasePartyCheckListSalesCounter(
            totalSales = 10,
            musicSales = 88
        )
    }
}
