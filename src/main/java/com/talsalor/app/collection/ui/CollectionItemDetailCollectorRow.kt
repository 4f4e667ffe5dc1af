/*
 * Renders one collector entry in an item's detail list, with an avatar on the left and, to its
 * right, a column holding the account name, an optional rank badge and a divider beneath them. The
 * rank comes from the collector's purchaser number or, when that is null, from the row index, and
 * a badge appears only for ranks 1 to 100.
 */
package com.talsalor.app.collection.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.collection.model.CollectionCollector
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.shared.ui.RankBadge
import com.talsalor.app.theme.typography
import com.talsalor.app.theme.semiBold

/**
 * With a null purchaser number, index 4 yields rank 5.
 */
@Composable
fun CollectionItemDetailCollectorRow(
    modifier: Modifier = Modifier,
    collector: CollectionCollector,
    index: Int,
) {
    // Falls back to the list position when the collector has no purchaser number
    val purchaserNumber = collector.purchaserNumber ?: (index + 1)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The thumbnail url may be null and is passed to Avatar unchanged.
        Avatar(
            url = collector.account.imageThumbnail?.url,
            modifier = Modifier.padding(horizontal = 16.dp),
            size = 48.dp
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .height(64.dp)
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weight 1 gives the name the row's leftover width, pushing the badge and the
                // spacer to the right end.
                Text(
                    text = collector.account.name,
                    style = typography.labelLarge.semiBold,
                    modifier = Modifier.weight(1F)
                )

                // A purchaser number of 0, a negative or 101 shows no badge, while index 99 with
                // no purchaser number gives 100 and shows one.
                if (purchaserNumber in 1..100) {
                    RankBadge(rank = purchaserNumber)
                }

                HorizontalSpacerDp(16)
            }

            // Because it sits inside the column, the divider spans only the text area, not the
            // avatar.
            HorizontalDivider()
        }
    }
}
