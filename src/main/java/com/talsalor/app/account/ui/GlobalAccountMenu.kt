/*
 * Shows the account menu for the account in the given menu state and connects the caller's
 * callbacks to it. Every callback defaults to doing nothing, so callers pass only the actions they
 * handle.
 */
package com.talsalor.app.account.ui

import androidx.compose.runtime.Composable
import com.talsalor.app.shared.model.AccountMenuState
import com.talsalor.app.station.model.business.Account

@Composable
fun GlobalAccountMenu(
    state: AccountMenuState,
    onDismiss: () -> Unit = {},
    onProfileClick: (Long) -> Unit = {},
    onOwnProfileClick: () -> Unit = {},
    onDirectMessageClick: (Account) -> Unit = {},
    onFollowClick: (Account) -> Unit = {},
    onReportAccount: (Long) -> Unit = {},
    onPlusBadgeClick: () -> Unit = {},
) {
    // If the state holds no account, nothing is drawn.
    if (state.account != null) {
        // The options section shows the follow action using the current follow value, with
        // secondary actions hidden.
        AccountMenu(
            state = state,
            menuOptions = {
                AccountMenuActionsSection(
                    account = state.account,
                    isFollowing = state.follow.value,
                    showSecondary = false,
                    onFollowClick = onFollowClick,
                )
            },
            onDirectMessageClick = onDirectMessageClick,
            onOpenProfileClick = onProfileClick,
            onOpenOwnProfileClick = onOwnProfileClick,
            onPlusClick = onPlusBadgeClick,
            onBlockReportClick = onReportAccount,
        )
    }
}
