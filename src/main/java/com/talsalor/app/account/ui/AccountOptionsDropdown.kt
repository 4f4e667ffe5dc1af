/*
 * Shows a dropdown of actions for one account. Open-profile is always listed, while direct-message
 * and block/report appear only when the account is not the viewer's own. Each item first closes
 * the menu through onDismissDropdown, then passes the account or its id to the caller's callback.
 * The caller owns the expanded flag.
 */
package com.talsalor.app.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun AccountOptionsDropdown(
    expanded: Boolean,
    account: Account,
    isOwnAccount: Boolean,
    onDismissDropdown: () -> Unit,
    onOpenProfileClick: (Long) -> Unit,
    onDirectMessageClick: (Account) -> Unit,
    onBlockReportClick: (Long) -> Unit,
) {
    // The menu is 250 dp wide and opens 16 dp right of and 8 dp below its anchor.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismissDropdown() },
        modifier = Modifier
            .width(250.dp)
            .background(TalsalorTheme.bgSubtle),
        offset = DpOffset(16.dp, 8.dp),
    ) {
        if (!isOwnAccount) {
            // Unlike the other items, this callback receives the whole Account rather than its id.
            AccountMenuDropDownItem(
                text = stringResource(R.string.account_direct_message),
                iconRes = R.drawable.ic_email,
                account = account,
                onClick = {
                    onDismissDropdown()
                    onDirectMessageClick(account)
                },
            )
            // For the viewer's own account, the menu holds only open-profile and no dividers.
            Divider()
        }
        AccountMenuDropDownItem(
            text = stringResource(R.string.account_open_profile),
            iconRes = R.drawable.ic_arrow_right_24,
            account = account,
            onClick = {
                onDismissDropdown()
                onOpenProfileClick(account.id)
            },
        )
        if (!isOwnAccount) {
            // This divider sits inside the condition, so it shows only when block/report follows.
            Divider()
            // The danger tint marks this as the destructive action.
            AccountMenuDropDownItem(
                text = stringResource(R.string.account_block_report),
                iconRes = R.drawable.ic_block_24,
                iconTint = TalsalorTheme.fgDanger,
                account = account,
                onClick = {
                    onDismissDropdown()
                    onBlockReportClick(account.id)
                },
            )
        }
    }
}
