/*
 * Draws a tappable chat banner for an unlocked release-party exclusive goal: a text column with
 * the channel label, the product title and a fixed now-available line, then an 80 dp product image
 * and a chevron, where the goal's product supplies the content and is handed back on tap.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.business.ReleasePartyBanner
import com.talsalor.app.release_party.ui.ChannelExclusiveLabel
import com.talsalor.app.release_party.ui.ExclusiveProductImage
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.typography

@Composable
fun ReleasePartyExclusiveGoalUnlockedStatusBanner(
    modifier: Modifier,
    exclusiveProductGoal: ReleasePartyBanner.ExclusiveProductGoal,
    channelName: String,
    onBannerClick: (Exclusive) -> Unit
) {
    // Read from the composition local, so the subtitle colour follows whatever live-content theme
    // encloses this banner.
    val colors = LocalLiveContentColors.current.chatBannerColors

    // The click callback receives the goal's product, not the goal itself.
    TalsalorChatBanner(
        modifier = modifier,
        onBannerClick = {
            onBannerClick(exclusiveProductGoal.product)
        }
    ) {
        // weight(1f) needs the banner's content lambda to run in a Row or Column scope, and gives
        // this column the space the unweighted image and icon leave.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(space = 2.dp)
        ) {
            ChannelExclusiveLabel(
                channelName = channelName
            )

            // A null title renders as empty text, and long titles are cut to one line with an
            // ellipsis.
            Text(
                text = exclusiveProductGoal.product.title.orEmpty(),
                style = typography.labelLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Text(
                text = stringResource(id = R.string.release_party_exclusive_now_available_text),
                color = colors.subtitleColor,
                style = typography.bodySmall
            )
        }

        ExclusiveProductImage(
            modifier = Modifier.size(80.dp),
            imageUrl = exclusiveProductGoal.product.imageUrl
        )

        // A null contentDescription marks the chevron as decorative, so accessibility services
        // skip it.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right_circle_fill_24),
            contentDescription = null
        )
    }
}
