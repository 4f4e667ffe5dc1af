/*
 * Builds a subscription upsell screen from the given price, subscription UI state and chat boost
 * count. A full-width animated header image sits above a padded column holding the content. That
 * column shows an optional expiry notice, then the title, two feature items, a purchase button and
 * a footer. Only the expiry notice depends on the state's status and renewal date, while the price
 * appears in both the button label and the footer.
 */
package com.talsalor.app.subscription.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.ext.toFormattedDate
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.composables.rememberGifPainter
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.subscription.model.business.PlusStatus
import com.talsalor.app.subscription.model.state.PlusSubscriptionUiState
import com.talsalor.app.theme.TalsalorTheme

/**
 * The caller's modifier applies only to the outer Column, not the inner padded one. Because
 * onClick defaults to an empty lambda, the button does nothing unless a handler is passed.
 */
@Composable
fun SubscriptionUpsellScreen(
    modifier: Modifier = Modifier,
    price: String,
    uiState: PlusSubscriptionUiState,
    chatBoosts: Int,
    dateFormat: String = "MMM d, yyyy",
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The painter fills the full width and a fixed 200dp height with ContentScale.FillBounds,
        // so the animation is stretched rather than cropped when its aspect ratio differs.
        val boltGif = rememberGifPainter(R.raw.upsell_bolt)
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            painter = boltGif,
            contentDescription = "Bolt",
            contentScale = ContentScale.FillBounds
        )

        VerticalSpacerDp(32)

        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The notice and its 24dp spacer appear only for EXPIRED; every other status starts
            // directly at the title. The renewal date is formatted with dateFormat, which defaults
            // to a pattern like "MMM d, yyyy".
            if (uiState.status == PlusStatus.EXPIRED) {
                Text(
                    text = stringResource(
                        R.string.subscription_cancelled_date,
                        uiState.renewalDate.toFormattedDate(dateFormat)
                    ),
                    color = TalsalorTheme.fgDanger,
                    fontSize = 13.sp
                )

                VerticalSpacerDp(24)
            }

            Text(
                text = stringResource(R.string.subscription_talsalor_plus),
                fontWeight = FontWeight.Bold,
                fontSize = 22.sp
            )

            VerticalSpacerDp(8)

            GifSubscriptionItem()

            VerticalSpacerDp(16)

            ChatBoostsSubscriptionItem(chatBoosts)

            VerticalSpacerDp(24)

            // The price string is placed into the label resource as its format argument.
            PrimaryButton(onClick = onClick) {
                Text(text = stringResource(R.string.subscription_amount_for_subscription, price))
            }

            VerticalSpacerDp(16)

            // The footer takes the same price argument as the button, so both texts always show
            // one value.
            Text(
                text = stringResource(R.string.subscription_upsell_footer, price),
                color = TalsalorTheme.fgSubtle,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        }
    }
}
