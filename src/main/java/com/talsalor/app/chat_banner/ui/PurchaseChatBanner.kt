/*
 * Picks a callout label from a purchase's checklist counts and passes it, with the purchase's
 * account, the timing and the click handlers, to CallOutChatBanner.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.release_party.model.business.Purchase
import com.talsalor.app.station.model.business.Account
import java.time.Duration
import java.time.Instant

@Composable
fun PurchaseChatBanner(
    modifier: Modifier = Modifier,
    purchase: Purchase,
    startTime: Instant,
    duration: Duration,
    onClick: () -> Unit = {},
    onAccountClick: (Account) -> Unit = {},
    onAccountLongClick: (Account) -> Unit = {}
) {
    // Branch order matters: because max == 1 is tested before the equality check, a 1-of-1
    // purchase shows the product title rather than the all-items text.
    val label = with(purchase) {
        // With current 2 and max 5, the last branch formats the items string with 2 and 5; with 5
        // and 5, the all-items string is used.
        when {
            // If either count is null, the product-title text is used.
            maxChecklistCount == null || currentChecklistCount == null -> {
                stringResource(R.string.release_party_purchase_event_text, purchase.releaseParty.product.title)
            }
            // basic purchase type
            maxChecklistCount == 1 -> stringResource(R.string.release_party_purchase_event_text, purchase.releaseParty.product.title)

            // checklist purchase type
            currentChecklistCount == maxChecklistCount -> stringResource(R.string.release_party_callout_checklist_all_items)
            else -> stringResource(R.string.release_party_callout_checklist_items, currentChecklistCount, maxChecklistCount)
        }
    }
    // The level passed on is the raw current count, which can be null.
    CallOutChatBanner(
        modifier = modifier,
        account = purchase.account,
        level = purchase.currentChecklistCount,
        callOutText = label,
        startTime = startTime,
        duration = duration,
        onBannerClick = onClick,
        onAvatarClick = onAccountClick,
        onReactionClick = onAccountLongClick
    )
}
