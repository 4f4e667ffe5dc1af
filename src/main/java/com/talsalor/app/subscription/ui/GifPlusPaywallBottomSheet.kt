/*
 * Shows a bottom-sheet paywall for the Plus subscription, with a mock chat message containing a
 * GIF as its header. GifPlusPaywallBottomSheet opens the modal sheet and hands everything to
 * GifPlusPaywallContent. That function fills the shared SheetContent layout with a title, feature
 * items, price-based labels and the two buttons, and uses GifPreviewImage as the header. All
 * displayed data comes from PlusPaywallData, and the caller supplies isLoading and both callbacks.
 * The composables keep no state of their own beyond the remembered sheet state and GIF painter.
 */
package com.talsalor.app.subscription.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.shared.composables.rememberGifPainter
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.shared.ui.SheetContent
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.subscription.model.business.PlusPaywallData
import com.talsalor.app.theme.TalsalorTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GifPlusPaywallBottomSheet(
    plusPaywallData: PlusPaywallData,
    isLoading: Boolean,
    onSubscribe: () -> Unit,
    onCancel: () -> Unit,
) {
    // Dismissing the sheet by swipe or outside tap calls onCancel, the same callback as the cancel
    // button, so the caller handles one decline path. With skipPartiallyExpanded set to false the
    // sheet may rest half-open before it is fully expanded.
    TalsalorBottomSheet(
        onDismissRequest = onCancel,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
        containerColor = TalsalorTheme.bgDefault,
    ) {
        GifPlusPaywallContent(
            plusPaywallData = plusPaywallData,
            isLoading = isLoading,
            onSubscribe = onSubscribe,
            onCancel = onCancel,
        )
    }
}

@Composable
fun GifPlusPaywallContent(
    plusPaywallData: PlusPaywallData,
    isLoading: Boolean,
    onSubscribe: () -> Unit,
    onCancel: () -> Unit,
) {
    // The subscribe button is disabled while isLoading is true or when price is an empty string.
    // The button label and the footer both format that same price string, so an empty price still
    // renders both texts but leaves the button disabled. The boosts item receives only
    // chatBoosts.total.
    SheetContent(
        header = {
            GifPreviewImage(plusPaywallData)
        },
        title = stringResource(R.string.subscription_send_gifs),
        body = {
            GifSubscriptionItem()
            Spacer(modifier = Modifier.height(16.dp))

            ChatBoostsSubscriptionItem(plusPaywallData.chatBoosts.total)
        },
        subscribeDisabled = isLoading || plusPaywallData.price.isEmpty(),
        subscribeLabel =
            stringResource(
                R.string.subscription_amount_for_subscription,
                plusPaywallData.price,
            ),
        cancelLabel = stringResource(R.string.subscription_upsell_not_right_now),
        onSubscribe = onSubscribe,
        onCancel = onCancel,
        footer = stringResource(
            R.string.subscription_upsell_footer,
            plusPaywallData.price,
        ),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GifPreviewImage(plusPaywallData: PlusPaywallData) {
    // The box stacks its children, so the column below is drawn on top of the 380 dp background
    // picture. The drag handle and mock message therefore overlay it.
    BoxWithConstraints {
        // FillBounds stretches the picture to its bounds without keeping its aspect ratio, so it
        // is distorted rather than cropped.
        Image(
            painter = painterResource(id = R.drawable.bg_plus_upsell),
            contentDescription = null,
            modifier =
                Modifier
                    .height(380.dp),
            contentScale = ContentScale.FillBounds,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The drag handle sits inside the header, so it appears above the background picture
            // rather than on a separate strip.
            BottomSheetDefaults.DragHandle()
            Column(
                modifier =
                    Modifier
                        .background(Color.Transparent)
                        .padding(8.dp)
                        .padding(horizontal = 32.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Builds a fake message header from the account's avatar and name, followed by a
                // fixed "just now" timestamp string, so the GIF below looks like a freshly sent
                // message.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Avatar(
                        plusPaywallData.accountImage,
                        size = 32.dp,
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = plusPaywallData.accountName,
                        color = TalsalorTheme.fgDefault,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = stringResource(R.string.chat_timestamp_just_now),
                        color = TalsalorTheme.fgMuted,
                        fontSize = 12.sp,
                    )
                }
                Spacer(modifier = Modifier.height(6.dp))
                // When gif is null the whole bubble is skipped, and only the account row is shown
                // under the handle. The GIF's width value is used directly as dp with a floor of
                // 240: a GIF 180 wide gets a 240 dp bubble, and one 300 wide gets 300 dp.
                plusPaywallData.gif?.let { gif ->
                    val width = gif.width.coerceAtLeast(240)
                    // The bubble is centred even though its parent column aligns children to the
                    // start. The Medium-shaped background is drawn before the clip, so the rounded
                    // fill shows behind the content.
                    Column(
                        modifier =
                            Modifier
                                .width(width.dp)
                                .align(Alignment.CenterHorizontally)
                                .background(
                                    color = TalsalorTheme.bgMuted,
                                    shape = ShapeDefaults.Medium,
                                ).clip(
                                    ShapeDefaults.Medium,
                                ),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        val gifPainter = rememberGifPainter(gif.largeUrl)
                        // Crop fills the fixed 200 dp height while keeping the GIF's aspect ratio,
                        // trimming whatever overflows the clipped, rounded area.
                        Image(
                            painter = gifPainter,
                            contentDescription = "gif",
                            modifier =
                                Modifier
                                    .padding(8.dp)
                                    .clip(ShapeDefaults.Medium)
                                    .width(width.dp)
                                    .height(200.dp)
                                    .clickable { },
                            contentScale = ContentScale.Crop,
                        )

                        // An attribution row is shown under the GIF. The icon's content
                        // description reuses the same gifs_via_giphy string as the visible text.
                        Row(
                            modifier = Modifier.padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_giphy_36),
                                contentDescription = stringResource(R.string.gifs_via_giphy),
                            )
                            Text(
                                text = stringResource(R.string.gifs_via_giphy),
                                color = TalsalorTheme.fgMuted,
                                fontSize = 11.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}
