package com.talsalor.app.account.ui

import androidx.compose.runtime.Composable
import com.talsalor.app.shared.model.AccountMenuState
import com.talsalor.app.station.model.business.Account

/**
 * Every callback defaults to a no-op, so callers only pass the actions they handle.
 */
@Composable
fun GlobalAccountMenu(
    state: AccountMenuState,
    onSelectChannel: (Long) -> Unit = {},
    onDismiss: () -> Unit = {},
    onAccountClick: (Account) -> Unit = {},
    onFollowClick: (Account) -> Unit = {},
    onSyndicationClick: (Long) -> Unit = {},
    onLogout: () -> Unit = {},
) {
    // Nothing is drawn while the account is null; this check also lets state.account be passed
    // below as a non-null Account.
    if (state.account != null) {
        AccountMenu(
            accountMenuState = state,
            actions = {
                AccountMenuActionsSection(
                    account = state.account,
                    followState = state.follow.value,
                    userStation = false,
                    onFollow = onFollowClick,
                )
            },
            onSyndicationClick = onSyndicationClick,
            onAccountClick = onAccountClick,
            onSelectChannel = onSelectChannel,
            onDismiss = onDismiss,
            onLogout = onLogout,
        )
    }
}
