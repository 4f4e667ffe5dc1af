/*
 * Renders a subscription management screen in Jetpack Compose from a PlusSubscriptionUiState and a
 * separate price string. The public entry point stacks three parts: a header card with an animated
 * bolt and a status line, a billing card with purchase source, next billing date and price rows,
 * and a footer whose manage action depends on the purchase provider. The same dateFormat pattern
 * goes to both the header and the billing card, so the renewal date reads the same in both places.
 * Data flows one way, from the state down into each section.
 */
package com.talsalor.app.subscription.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.ext.findActivity
import com.talsalor.app.ext.toFormattedDate
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.composables.rememberGifPainter
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.shared.ui.shimmer
import com.talsalor.app.subscription.model.business.PurchaseProvider
import com.talsalor.app.subscription.model.state.PlusSubscriptionUiState
import com.talsalor.app.theme.TalsalorTheme

/**
 * The price is passed apart from uiState, and an empty price is shown as a shimmering placeholder
 * rather than a blank value.
 */
@Composable
fun SubscriptionManagementScreen(
    modifier: Modifier = Modifier,
    uiState: PlusSubscriptionUiState,
    price: String,
    dateFormat: String = "MMM d, yyyy"
) {
    Column(modifier = modifier) {
        HeaderSection(uiState, dateFormat)
        VerticalSpacerDp(dp = 24)
        BillingInformationSection(uiState, dateFormat, price)
        VerticalSpacerDp(dp = 40)
        // The centring modifier is built here because align is only available inside this Column's
        // scope. FooterSection passes it on only to its manage buttons.
        FooterSection(Modifier.align(Alignment.CenterHorizontally), uiState)
    }
}

@Composable
private fun BillingInformationSection(
    state: PlusSubscriptionUiState,
    dateFormat: String,
    price: String
) {
    Text(
        stringResource(R.string.subscription_billing_information),
        modifier = Modifier.padding(horizontal = 32.dp),
        color = TalsalorTheme.fgSubtle,
        fontSize = 12.sp,
        lineHeight = 16.sp
    )
    VerticalSpacerDp(dp = 8)
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(TalsalorTheme.bgSubtle, shape = ShapeDefaults.Large)
    ) {
        val purchaseSourceString = stringResource(R.string.subscription_purchase_source)
        val purchaseSourceName = state.purchaseSource.toPurchaseProviderString()
        BillingInfoTextRow(label = purchaseSourceString, value = purchaseSourceName)

        Divider()
        val renewalDateString = stringResource(R.string.subscription_next_billing_date)
        // This is the same formatted renewal date that the header's status line shows, because
        // both use the shared dateFormat.
        val date = state.renewalDate.toFormattedDate(dateFormat)
        BillingInfoTextRow(label = renewalDateString, value = date)

        Divider()
        val priceString = stringResource(R.string.subscription_price)
        // The shimmer stays on while price is empty. For example, "" shows the loading effect over
        // the whole row, label included, while "$4.99" shows plain text.
        BillingInfoTextRow(Modifier.shimmer(price.isEmpty()), priceString, price)
    }
}

@Composable
private fun HeaderSection(
    state: PlusSubscriptionUiState,
    dateFormat: String
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(TalsalorTheme.bgSubtle, shape = ShapeDefaults.Large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = rememberGifPainter(R.raw.bolt),
            contentDescription = "bolt",
            modifier = Modifier
                .padding(16.dp)
                .width(32.dp)
                .height(36.dp),
            contentScale = ContentScale.FillBounds
        )

        Column {
            Text(
                stringResource(R.string.subscription_talsalor_plus),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The status gets the formatted renewal date so its text can include it. Its colour
            // comes from the same status value.
            Text(
                text = state.status.getStatusString(state.renewalDate.toFormattedDate(dateFormat)),
                color = state.status.getColor(),
                fontSize = 13.sp
            )
        }
    }
}

@Composable
private fun BillingInfoTextRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            label
        )
        // The weighted spacer takes all the leftover width, which pushes the value to the right
        // edge, opposite the label.
        Spacer(Modifier.weight(1f))
        Text(
            value
        )
    }
}

@Composable
private fun ManageButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The padding comes before the border, so the border is drawn around the inset button and not
    // across the full width.
    SecondaryButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(
                width = 1.dp,
                color = TalsalorTheme.bgMuted,
                shape = ShapeDefaults.Large
            ),
        contentColor = Color.Black
    ) {
        Text(stringResource(R.string.manage_button_text))
    }
}

@Composable
private fun FooterSection(modifier: Modifier, state: PlusSubscriptionUiState) {
    val context = LocalContext.current
    // The Play intent is started from this activity, which is resolved once per composition from
    // the current context.
    val activity = context.findActivity()
    val uriHandler = LocalUriHandler.current
    // Each provider picks its own management path. UNKNOWN renders nothing, so no footer appears
    // at all.
    when (state.purchaseSource) {
        PurchaseProvider.GOOGLE_PLAY -> {
            ManageButton(
                modifier = modifier,
                onClick = {
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/account/subscriptions")
                        )
                        // If no installed app can handle the view intent, the exception is caught
                        // and only printed, so the tap has no visible effect.
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            )
        }
        PurchaseProvider.APPLE_STORE -> {
            // The lambda opens whatever URI AppleManagementSection hands it through the URI
            // handler. The centring modifier is not passed here.
            AppleManagementSection {
                uriHandler.openUri(it)
            }
        }
        PurchaseProvider.STRIPE -> {
            // Stripe opens its fixed web URL through the URI handler instead of an explicit
            // activity intent.
            ManageButton(
                modifier = modifier,
                onClick = {
                    uriHandler.openUri("https://dashboard.stripe.com/subscriptions")
                }
            )
        }
        PurchaseProvider.UNKNOWN -> {}
    }
}
