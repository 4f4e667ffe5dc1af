/*
 * Shows a bottom sheet of actions for one account, asking the view model to load it once when
 * first composed. Follow taps go straight to the model when not yet following; otherwise the
 * account is staged locally, which opens an unfollow confirmation dialog. A model error shows a
 * dialog whose dismissal clears the error and closes the sheet.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.model.AccountMenuState
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.shared.view_model.AccountMenuViewModel
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.ui.ConfirmUnfollowDialog
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.util.Lumber

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountMenuBottomSheet(
    accountId: Long,
    onDismiss: () -> Unit,
    model: AccountMenuViewModel = hiltViewModel(),
    accountMenu: @Composable (
        accountMenuState: AccountMenuState,
        onFollow: (Account) -> Unit,
    ) -> Unit
) {
    // Holds the account awaiting unfollow confirmation; non-null shows the dialog, and each
    // callback given to the dialog resets it to null.
    val confirm: MutableState<Account?> = remember { mutableStateOf(null) }
    val accountMenuState by model.accountMenuState.collectAsState()
    val error by model.error.collectAsState()

    // Keyed on Unit, so the load runs once per entry into composition and not again if accountId
    // changes.
    LaunchedEffect(Unit) {
        model.onMenuOpen(accountId)
    }

    error?.let { errorPayload: DisplayError ->
        val useOnDismiss = remember(model, onDismiss) {
            {
                // Clearing the error removes the dialog, then the sheet closes as well.
                model.onDismissError()
                onDismiss()
            }
        }
        ErrorDialog(error = errorPayload, onDismiss = useOnDismiss)
    }

    confirm.value?.let { account: Account ->
        val name = account.name
        val onDismissConfirm = remember { { confirm.value = null } }
        // Keyed on account so a newly staged account gets a callback using its own id and name.
        val onUnfollow = remember(model, account) {
            {
                model.onUnfollowClick(account.id, account.name)
                confirm.value = null
            }
        }
        val onCancel = remember { { confirm.value = null } }

        ConfirmUnfollowDialog(
            accountName = name,
            onDismiss = onDismissConfirm,
            onConfirm = onCancel,
            confirmUnfollow = onUnfollow
        )
    }

    val account = accountMenuState.account

    // The dialogs above still compose on this path; only the sheet is skipped, so a failed load
    // still shows its error.
    if (account == null) {
        Lumber.w("AccountMenuBottomSheet: null account for $accountId")
        return
    }

    TalsalorBottomSheet(
        onDismissRequest = onDismiss,
        showDragHandle = false,
        containerColor = TalsalorTheme.bgDefault,
        content = {

            // The menu's own account is acted on, whatever the callback receives
            accountMenu(
                accountMenuState,
            ) { _: Account ->
                if (accountMenuState.follow.value) {
                    // An account already followed needs confirmation, which the next recomposition
                    // shows.
                    confirm.value = account
                } else {
                    model.onFollowClick(account.id, account.name)
                }
            }
        }
    )
}
