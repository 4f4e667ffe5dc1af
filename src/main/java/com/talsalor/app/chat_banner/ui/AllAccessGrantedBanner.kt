/*
 * Shows a chat call-out banner announcing that all access was just unlocked, passing the account,
 * timing and reaction callback to CallOutChatBanner with a fixed localized text.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.station.model.business.Account
import java.time.Duration
import java.time.Instant

@Composable
fun AllAccessGrantedBanner(
    modifier: Modifier,
    account: Account,
    startTime: Instant,
    duration: Duration,
    onReactionClick: (Account) -> Unit,
) {
    // Banner and avatar taps get no-op handlers, so only reactions reach the caller.
    CallOutChatBanner(
        modifier = modifier,
        account = account,
        callOutText = stringResource(R.string.all_access_just_unlocked),
        startTime = startTime,
        duration = duration,
        onBannerClick = {},
        onAvatarClick = {},
        onReactionClick = onReactionClick
    )
}
