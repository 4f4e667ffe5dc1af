/*
 * Draws a single horizontal banner with three parts: a 60dp rotating product image on the left, a
 * text column with the shop name and an optional sales line, and a "shop now" button on the right.
 * The caller holds the image state: it passes the current imageIndex in and advances it through
 * onRotateImageIndex, and both go straight to RotatingBannerProductImage. Only the button has a
 * click handler here, and it calls onBannerClick.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.release_party.model.BannerProducts
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.ui.TextWithInlinedContent
import com.talsalor.app.shared.ui.VerifiedBadge
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.semiBold

// Label shown inside the "shop now" button.
internal val releasePartyShopNowButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.release_party_shop_now_button),
        color = TalsalorTheme.fgInverse,
        style = typography.labelMedium,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun ReleasePartyMultiPartySalesBanner(
    modifier: Modifier = Modifier, shopName: String, bannerProducts: BannerProducts, salesCount: Int,
    hideSubtitle: Boolean = false, imageIndex: Int, onBannerClick: () -> Unit, onRotateImageIndex: () -> Unit
) {
    // The 12dp end padding keeps the button off the right edge, and spacedBy puts 8dp between the
    // image, the text column and the button.
    Row(
        modifier = modifier.padding(end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
    ) {
        RotatingBannerProductImage(
            modifier = Modifier.size(60.dp),
            bannerProducts = bannerProducts,
            index = imageIndex,
            onRotateImageIndex = onRotateImageIndex
        )

        // weight(1f) gives this column all the width the fixed-size image and the button leave
        // over. A long shop name therefore wraps and is cut with an ellipsis after two lines, and
        // the button stays in place.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The verified badge is appended inline after the shop name, so it follows the last
            // visible word rather than sitting in a separate slot.
            TextWithInlinedContent(
                text = shopName,
                style = typography.labelLarge.semiBold,
                color = LocalLiveContentColors.current.chatBannerColors.contentColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                fontSize = 16.sp,
                appendInlineContent = {
                    VerifiedBadge(size = 16.dp)
                }
            )

            // The sales line shows only for a positive count that is not hidden. With a salesCount
            // of 0 or below, or hideSubtitle set, the column holds only the shop name.
            if (salesCount > 0 && !hideSubtitle) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    UpdatingTicker(
                        number = salesCount,
                        fontSize = typography.labelSmall.fontSize,
                        fontWeight = FontWeight.Normal,
                        textColor = LocalLiveContentColors.current.chatBannerColors.subtitleColor
                    )
                    HorizontalSpacerDp(2)
                    // salesCount only selects the plural form here (for example 1 versus 5) and is
                    // not passed as a format argument. The number itself is shown by the ticker
                    // beside this label.
                    Text(
                        pluralStringResource(
                            id = R.plurals.release_party_sales_label,
                            salesCount
                        ),
                        style = typography.labelSmall,
                        color = LocalLiveContentColors.current.chatBannerColors.subtitleColor
                    )
                }
            }
        }

        // The button reuses the shared label lambda above, so its text and styling are defined in
        // one place.
        Button(
            onClick = onBannerClick,
            colors = ButtonDefaults.buttonColors(containerColor = TalsalorTheme.bgInverse),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            content = releasePartyShopNowButtonLambda
        )
    }
}
