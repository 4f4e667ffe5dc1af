/*
 * Shows a bottom-sheet paywall for a chat boosts subscription. Price and boost total come from the
 * paywall data, and the user's avatar and name come from the view model. The subscribe button
 * reports through onSubscribeClick, while closing the sheet and the "not right now" button both go
 * through onDismissRequest.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.chat.viewmodel.ChatBoostsPaywallData
import com.talsalor.app.chat.viewmodel.ChatsViewModel
import com.talsalor.app.shared.ui.SheetContent
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.subscription.ui.ChatBoostsSubscriptionItem
import com.talsalor.app.subscription.ui.GifSubscriptionItem
import com.talsalor.app.theme.TalsalorTheme

/**
 * The default model comes from hiltViewModel(), so callers that omit it need a Hilt-enabled
 * navigation or activity scope. isLoading only gates the primary button and does not hide any
 * content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatBoostsPlusPaywallSheet(
    paywallData: ChatBoostsPaywallData,
    model: ChatsViewModel = hiltViewModel(),
    isLoading: Boolean,
    onSubscribeClick: () -> Unit = {},
    onDismissRequest: () -> Unit
) {
    // Passing onDismissRequest here means a sheet dismissal and the secondary button reach the
    // same caller callback.
    TalsalorBottomSheet(
        Modifier,
        onDismissRequest,
        false,
        true,
        containerColor = TalsalorTheme.bgDefault
    ) {
        // The price is formatted into the button text even when it is empty. The button stays
        // disabled until a price arrives.
        val subscriptionAmount =
            stringResource(id = com.talsalor.app.R.string.subscription_amount_for_subscription, paywallData.price)
        // With no account, the avatar URL is null and the name falls back to "". The primary
        // button is disabled whenever isLoading is true, even if a price such as "4.99" is
        // present. The footnote also embeds the price, so it shows an empty value until one
        // arrives.
        SheetContent(
            modifier = Modifier
                .background(TalsalorTheme.bgDefault),
            heroContent = {
                ChatBoostsExplanationAnimation(
                    modifier = Modifier
                        .background(TalsalorTheme.bgAccent)
                        .padding(top = 30.dp),
                    avatarUrl = model.myAccount?.imageThumbnail?.url,
                    username = model.myAccount?.name ?: ""
                )
            },
            title = stringResource(R.string.chat_boosts_paywall_title),
            descriptionArea = {
                ChatBoostsSubscriptionItem(paywallData.total)
                GifSubscriptionItem()
            },
            // The button stays disabled until a price is known
            primaryEnabled = !(isLoading || paywallData.price.isEmpty()),
            primaryLabel = subscriptionAmount,
            secondaryLabel = stringResource(R.string.subscription_upsell_not_right_now),
            onPrimaryClick = onSubscribeClick,
            onSecondaryClick = onDismissRequest,
            footnote = stringResource(id = com.talsalor.app.R.string.subscription_upsell_footer, paywallData.price)
        )
    }
}
