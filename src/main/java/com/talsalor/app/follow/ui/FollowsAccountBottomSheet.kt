/*
 * Shows an account's bottom sheet with a follow control, drawn from the menu view model's state
 * flow. On first composition it reports the opened account id to the view model, and the sheet
 * then shows whatever account and follow status that state holds. Unfollowing goes through a
 * confirmation dialog toggled by local state, while following calls the view model at once.
 */
package com.talsalor.app.follow.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.follow.view_model.FollowsAccountMenuViewModel
import com.talsalor.app.profile.ui.ProfileAccountBottomSheet
import com.talsalor.app.shared.ui.FollowButton
import com.talsalor.app.station.ui.ConfirmUnfollowDialog

@Composable
fun FollowsAccountBottomSheet(
    accountId: Long,
    onDismiss: () -> Unit,
    viewModel: FollowsAccountMenuViewModel = hiltViewModel(),
    onAvatarClick: (accountId: Long) -> Unit = {},
) {
    var showConfirmUnfollow by remember { mutableStateOf(false) }
    val menuState by viewModel.state.collectAsState()

    // Keyed on Unit, so it runs once per entry into composition; a new accountId passed while the
    // sheet stays shown is not reported again.
    LaunchedEffect(Unit) {
        viewModel.onAccountMenuOpened(accountId)
    }

    if (showConfirmUnfollow) ConfirmUnfollowDialog(
        accountName = menuState.account?.name ?: "",
        onDismiss = { showConfirmUnfollow = false },
        confirmUnfollow = {
            viewModel.onUnfollow(accountId = accountId)
            showConfirmUnfollow = false
        },
        onConfirm = { showConfirmUnfollow = false }
    )

    ProfileAccountBottomSheet(
        account = menuState.account,
        onAvatarClick = onAvatarClick,
        onDismiss = onDismiss
    ) {
        // The user's own account gets no follow button.
        if (!menuState.isMyAccount) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                FollowButton(
                    isFollowing = menuState.isFollowing.value,
                    isSecondary = false,
                    onClick = {
                        if (menuState.isFollowing.value) {
                            showConfirmUnfollow = true
                        } else {
                            // Follows by the loaded account's id, which shadows the parameter;
                            // while the account is still null, a tap does nothing.
                            menuState.account?.id?.let { accountId ->
                                viewModel.onFollow(accountId = accountId)
                            }
                        }
                    },
                )
            }
        }
    }
}
