/*
 * Renders a titled follows list through AccountsListScreen and, when a row's menu button is
 * tapped, opens an account menu bottom sheet for that account. The open sheet is driven by one
 * remembered state holding the selected account id, where null means no sheet. The sheet's actions
 * close the menu and then do one of several things: open profiles through the caller's callbacks,
 * show the Plus paywall sheet, report the account, or open a direct message conversation by
 * setting a deep link action and starting HomeActivity.
 */
package com.talsalor.app.follow.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.account.ui.AccountsListScreen
import com.talsalor.app.account.ui.GlobalAccountMenu
import com.talsalor.app.account.view_model.AccountActionsViewModel
import com.talsalor.app.account.view_model.AccountsListBaseViewModel
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.deep_link.viewmodel.DeepLinkNavigationViewModel
import com.talsalor.app.directmessages.ui.AccountMenuBottomSheet
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.ui.activity.HomeActivity
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.subscription.view_model.PlusPaywallBottomSheetViewModel

/**
 * The default paywall view model is taken with the current activity as its store owner, so it is
 * scoped to the activity rather than to this screen's navigation entry.
 */
@Composable
fun FollowsListScreen(
    @StringRes titleResId: Int,
    followsViewModel: AccountsListBaseViewModel<*>,
    deepLinkNavigationViewModel: DeepLinkNavigationViewModel = hiltViewModel(),
    accountActionsViewModel: AccountActionsViewModel = hiltViewModel(),
    plusPaywallBottomSheetViewModel: PlusPaywallBottomSheetViewModel = hiltViewModel<PlusPaywallBottomSheetViewModel>(
        LocalContext.current.findActivity(),
    ),
    onBackClick: () -> Unit,
    onProfileClick: (accountId: Long) -> Unit = {},
    onOwnProfileClick: () -> Unit = {},
) {
    // The activity is needed to launch HomeActivity and to set the transition animation.
    val activity = LocalContext.current.findActivity()
    // Setting an id opens the bottom sheet for that account, and resetting it to null dismisses
    // the sheet.
    val showAccountMenu = remember { mutableStateOf<Long?>(null) }
    AccountsListScreen(
        headerText = stringResource(titleResId),
        onBackClick = onBackClick,
        onAccountMenuClick = remember { { showAccountMenu.value = it } },
        baseViewModel = followsViewModel,
        onSearchTextChangeListener = remember(followsViewModel) { followsViewModel::onQueryUpdate },
    )

    // The sheet is composed only while an account id is selected.
    showAccountMenu.value?.let {
        AccountMenuBottomSheet(
            accountId = it,
            onDismiss = remember { { showAccountMenu.value = null } },
        ) { accountMenuState, onFollowClick ->
            val onPlusBadgeClick = remember(plusPaywallBottomSheetViewModel) {
                // Remembered per view model so GlobalAccountMenu gets the same function reference
                // across recompositions.
                plusPaywallBottomSheetViewModel::showPlusBadgeSheet
            }
            val openDirectMessage = remember(deepLinkNavigationViewModel, activity) {
                { followed: Account ->
                    showAccountMenu.value = null
                    // The menu is closed first. Then the conversation target is stored as a deep
                    // link action before HomeActivity is started.
                    deepLinkNavigationViewModel.setDeepLinkAction(
                        DeepLinkAction.OpenDirectMessageConversation(
                            accountId = followed.id,
                            accountName = followed.name,
                        ),
                    )
                    // The transition must be overridden right after startActivity for the slide
                    // animation to apply to this launch.
                    activity.startActivity(Intent(activity, HomeActivity::class.java))
                    // API 34 replaced overridePendingTransition with overrideActivityTransition
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        activity.overrideActivityTransition(
                            Activity.OVERRIDE_TRANSITION_OPEN,
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                        )
                    } else {
                        // On releases before API 34, only the deprecated call is available.
                        @Suppress("DEPRECATION")
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                }
            }
            val reportAccount = remember(accountActionsViewModel) {
                {
                    // Reporting also closes the menu before delegating to the account actions view
                    // model.
                    accountId: Long ->
                    showAccountMenu.value = null
                    accountActionsViewModel.reportAccount(accountId)
                }
            }
            // The menu state and follow handler come from AccountMenuBottomSheet, and the rest of
            // the callbacks are wired from this screen.
            GlobalAccountMenu(
                state = accountMenuState,
                onProfileClick = onProfileClick,
                onOwnProfileClick = onOwnProfileClick,
                onDirectMessageClick = openDirectMessage,
                onFollowClick = onFollowClick,
                onReportAccount = reportAccount,
                onPlusBadgeClick = onPlusBadgeClick,
            )
        }
    }
}
