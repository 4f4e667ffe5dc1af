/*
 * Renders the collector section of a collection item's detail view from one CollectionCollector.
 * It shows a row of badges, then labelled rows built with CollectionItemDetailDescriptionRow for
 * the owner's avatar and name, the purchase time and the purchaser number. The two badge
 * composables are public wrappers over IconTextBadge that fix the icon, text and colours, and
 * accept only an optional modifier so they can also be placed elsewhere.
 */
package com.talsalor.app.collection.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.collection.model.CollectionCollector
import com.talsalor.app.ext.formatTimestamp
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.shared.ui.IconTextBadge
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography

@Composable
internal fun CollectionItemMyCollectorDescription(authCollector: CollectionCollector) {
    // Children stack top-down and start-aligned; the spacers put 8dp above the badges and 16dp
    // between the badges and the labelled rows.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        VerticalSpacerDp(8)
        Row(
            horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            InCollectionBadge()
            // The top-collector badge is added only when isTop100 holds; the in-collection badge
            // above it is always shown.
            if (authCollector.isTop100) {
                TopCollectorBadge()
            }
        }
        VerticalSpacerDp(16)

        CollectionItemDetailDescriptionRow(
            label = stringResource(R.string.collection_item_detail_my_collector_label)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // When the account has no thumbnail, null is passed on as the URL.
                Avatar(
                    authCollector.account.imageThumbnail?.url,
                    size = 20.dp
                )
                Text(
                    text = authCollector.account.name,
                    modifier = Modifier.padding(start = 8.dp),
                    style = typography.bodySmall.semiBold
                )
            }
        }

        // The date row is left out entirely when purchasedAt is null, so the section shows either
        // two or three labelled rows.
        authCollector.purchasedAt?.let {
            CollectionItemDetailDescriptionRow(
                label = stringResource(R.string.collection_item_detail_my_collector_date_label)
            ) {
                Text(
                    text = it.formatTimestamp(
                        "MMM dd, yyyy 'at' h:mm a"
                    ),
                    style = typography.bodySmall
                )
            }
        }

        CollectionItemDetailDescriptionRow(
            label = stringResource(R.string.collection_item_detail_my_collector_number_label)
        ) {
            Text(
                text = "#${authCollector.purchaserNumber}",
                style = typography.bodySmall
            )
        }
    }
}

@Composable
fun InCollectionBadge(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is forwarded unchanged; the success foreground and background colours
    // are used as a pair.
    IconTextBadge(
        modifier = modifier,
        icon = R.drawable.check_circle_fill_20,
        text = stringResource(R.string.collection_item_detail_in_my_collection_badge_label),
        contentColor = TalsalorTheme.fgSuccess,
        containerColor = TalsalorTheme.bgSuccess
    )
}

@Composable
fun TopCollectorBadge(
    modifier: Modifier = Modifier
) {
    // This has the same shape as InCollectionBadge and differs only in its icon, label and accent
    // colour pair.
    IconTextBadge(
        modifier = modifier,
        icon = R.drawable.ic_diamond_20,
        text = stringResource(R.string.collection_item_detail_in_my_collection_first_100_badge_label),
        contentColor = TalsalorTheme.fgAccent,
        containerColor = TalsalorTheme.bgAccent
    )
}
