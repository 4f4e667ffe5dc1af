/*
 * Shows the account menu for live content by filling the shared AccountMenu with a follow and
 * mention action row and a stats section titled with the channel name. Every click is handed
 * straight to the caller's lambdas.
 */
package com.talsalor.app.account.ui

import androidx.compose.runtime.Composable
import com.talsalor.app.shared.model.AccountMenuState
import com.talsalor.app.station.model.business.Account

/**
 * All callbacks default to no-ops, except the mention callback, which defaults to null.
 */
@Composable
fun LiveContentAccountMenu(
    state: AccountMenuState,
    onOpenProfileClick: (Long) -> Unit = {},
    onOwnProfileClick: () -> Unit = {},
    onDirectMessageClick: (Account) -> Unit = {},
    onFollowClick: (Account) -> Unit = {},
    onMentionClick: ((Account) -> Unit)? = null,
    onBlockReportClick: (Long) -> Unit = {}
) {
    // Emits nothing when no account is set, so the menu and its sections are built only for a
    // present account.
    state.account ?: return

    AccountMenu(
        state = state,
        menuOptions = {
            AccountMenuActionsSection(
                account = state.account,
                isFollowing = state.follow.value,
                showSecondary = true,
                onFollowClick = onFollowClick,
                onSecondaryClick = onMentionClick,
            )
        },
        overflowOptions = {
            AccountMenuStatsSection(
                state = state,
                title = state.channelName,
            )
        },
        onOpenProfileClick = onOpenProfileClick,
        onOpenOwnProfileClick = onOwnProfileClick,
        onDirectMessageClick = onDirectMessageClick,
        onBlockReportClick = onBlockReportClick,
    )
}
