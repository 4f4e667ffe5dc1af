/*
 * Shows a bottom sheet for one account, with follow, unfollow and tag-in-comment actions unless it
 * is the viewer's own account. On first composition it asks the view model to load the menu for
 * accountId, and the collected accountMenuState then drives everything drawn. Unfollowing passes
 * through a confirmation dialog toggled by a local flag, while following calls the view model at
 * once. Dismissing the sheet calls the caller's callback and then closes the menu in the view
 * model.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.profile.ui.ProfileAccountBottomSheet
import com.talsalor.app.shared.ui.FollowButton
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.shared.view_model.AccountMenuViewModel
import com.talsalor.app.station.model.business.Account

@Composable
fun StationAccountBottomSheet(
    accountId: Long,
    onDismiss: () -> Unit,
    onTagInComment: (Account) -> Unit = {},
    onAvatarClick: (Long) -> Unit = {},
    viewModel: AccountMenuViewModel = hiltViewModel()
) {
    // This flag lives only in the composition, not in the view model, so it is lost if the sheet
    // leaves composition.
    var showConfirmUnfollow by remember { mutableStateOf(false) }
    val state by viewModel.accountMenuState.collectAsState()

    // The Unit key runs this once per entry into composition, so a new accountId while the sheet
    // is shown does not reload the menu.
    LaunchedEffect(Unit) {
        viewModel.onMenuOpen(accountId)
    }

    if (showConfirmUnfollow) {
        // The dialog shows an empty name while the account is still null.
        ConfirmUnfollowDialog(state.account?.name ?: "",
            onDismiss = { showConfirmUnfollow = false },
            confirmUnfollow = {
                state.account?.let { account ->
                    viewModel.onUnfollowClick(account.id, account.name)
                }
                showConfirmUnfollow = false
            },
            onConfirm = {
                showConfirmUnfollow = false
            }
        )
    }

    ProfileAccountBottomSheet(
        account = state.account,
        onAvatarClick = onAvatarClick,
        onDismiss = {
            onDismiss()
            viewModel.onMenuClose()
        }
    ) {
        // For the viewer's own account the sheet shows the account but no action buttons.
        if (!state.isMyAccountMenu) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                FollowButton(
                    isFollowing = state.follow.value,
                    isSecondary = false,
                    onClick = {
                        if (state.follow.value) {
                            // Tapping while following only opens the dialog; the unfollow call
                            // happens in confirmUnfollow.
                            showConfirmUnfollow = true
                        } else {
                            state.account?.let { account ->
                                viewModel.onFollowClick(account.id, account.name)
                            }
                        }
                    }
                )

                SecondaryButton(
                    onClick = {
                        state.account?.let { onTagInComment(it) }
                    },
                ) {
                    Text(text = stringResource(R.string.tag_in_comment))
                }

            }
        }
    }
}
