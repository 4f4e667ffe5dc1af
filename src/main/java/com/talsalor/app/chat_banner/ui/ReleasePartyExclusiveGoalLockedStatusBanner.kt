/*
 * Shows a release-party chat banner for an exclusive product whose sales goal has not yet been
 * reached. The sales-to-goal ratio is computed once per goal value and read by both the progress
 * bar and the percentage text. Everything sits inside TalsalorChatBanner: a weighted text column
 * beside a fixed-size product image.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.ext.formattedAfterLimit
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.business.ReleasePartyBanner
import com.talsalor.app.release_party.ui.ChannelExclusiveLabel
import com.talsalor.app.release_party.ui.ExclusiveProductImage
import com.talsalor.app.release_party.ui.ReleasePartyAnimatingLinearProgress
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.ui.AlternatingText
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.typography
import java.time.Duration

@Composable
fun ReleasePartyExclusiveGoalLockedStatusBanner(
    modifier: Modifier,
    exclusiveProductGoal: ReleasePartyBanner.ExclusiveProductGoal,
    channelName: String,
    onBannerClick: (Exclusive) -> Unit
) {

    // Keyed on the goal object, so the ratio is recomputed only when a different goal is passed
    // in. For example, 250 sales against a goal of 1000 gives 0.25. The ratio is not clamped here,
    // so sales above the goal reach the bar as values over 1.
    val progress = remember(exclusiveProductGoal) {
        mutableFloatStateOf(value = exclusiveProductGoal.totalSales.toFloat().div(other = exclusiveProductGoal.product.salesGoal))
    }

    // For a mystery box, null is passed instead of the product's image URL, so its real picture is
    // never handed to ExclusiveProductImage.
    val url = if (exclusiveProductGoal.product.isMysteryBox) {
        null
    } else {
        exclusiveProductGoal.product.imageUrl
    }

    // A click reports only the product, not the whole goal with its sales figures.
    TalsalorChatBanner(
        modifier = modifier,
        onBannerClick = { onBannerClick(exclusiveProductGoal.product) }
    ) {

        // Weight 1 lets the column fill whatever width the 80dp image and the 12dp spacer leave.
        // This works because the banner's content runs in a row scope.
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.Absolute.spacedBy(space = 4.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            ChannelExclusiveLabel(
                channelName = channelName
            )

            Text(
                text = stringResource(
                    id = R.string.release_party_exclusive_unlocked_at_sales_title,
                    exclusiveProductGoal.product.salesGoal.formattedAfterLimit(1000)
                ),
                style = typography.labelLarge
            )

            ReleasePartyAnimatingLinearProgress(
                progress = progress.floatValue,
                color = LocalLiveContentColors.current.chatBannerColors.buttonContainerColor,
                height = 2.dp
            )

            // Alternates every 30 seconds between the raw sales count and a whole-number
            // percentage. The percentage is the ratio times 100, truncated by toInt and clamped to
            // 0..100. So 0.25 shows 25, 0.999 shows 99 and 1.3 shows 100.
            AlternatingText(
                texts = listOf(
                    stringResource(
                        R.string.release_party_exclusive_goal_sales_text,
                        exclusiveProductGoal.totalSales
                    ),
                    stringResource(
                        R.string.release_party_exclusive_goal_completion_text,
                        progress.floatValue.times(other = 100).toInt().coerceIn(minimumValue = 0, maximumValue = 100)
                    )
                ),
                color = LocalLiveContentColors.current.chatBannerColors.subtitleColor,
                interval = Duration.ofSeconds(30)
            )
        }

        HorizontalSpacerDp(12)

        ExclusiveProductImage(
            modifier = Modifier.size(size = 80.dp),
            imageUrl = url
        )
    }
}
