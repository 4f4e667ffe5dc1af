/*
 * Shows the settings list under a header bar and turns each item's action into a view model call
 * or a navigation callback. Two view model flows drive the rest of the screen: a non-null logout
 * state shows a confirmation dialog, and a non-null link is opened by an effect. The view model is
 * then told the link was opened.
 */
package com.talsalor.app.settings.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.ext.findActivity
import com.talsalor.app.settings.model.SettingsItemAction
import com.talsalor.app.settings.settingsItemList
import com.talsalor.app.settings.viewmodel.SettingsViewModel
import com.talsalor.app.shared.composables.HeaderWithNavigation
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.shared.ui.route.TalsalorDestination
import com.talsalor.app.station.ui.ConfirmDialog

/**
 * The defaults let the screen be called without a view model or callbacks; with the empty
 * callbacks, back and screen-navigation clicks do nothing.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel = hiltViewModel(),
    onBackButtonClick: () -> Unit = {},
    onNavigateToScreen: (destination: TalsalorDestination) -> Unit = { },
) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // The activity is resolved here because logout confirmation needs it, and a click callback
    // cannot read composition locals.
    val activity = context.findActivity()
    // Reading these as state recomposes the screen whenever either flow emits.
    val logout by viewModel.logoutFlow.collectAsState()
    val openLink by viewModel.openLinkFlow.collectAsState()
    TalsalorScreen {
        Scaffold(topBar = {
            HeaderWithNavigation(title = stringResource(R.string.settings_header), onBackButtonClick = onBackButtonClick)
        }, contentWindowInsets = WindowInsets(0, 0, 0, 0)) {
            // The zero content insets stop the Scaffold from adding system-bar padding, so this
            // padding reserves only the top bar's space.
            SettingsList(
                modifier = Modifier.padding(it),
                onItemClick = { setting ->
                    when (val action = setting.action) {
                        is SettingsItemAction.NavigateToExternalUrl -> {
                            // Only the key goes to the view model; the URL comes back later
                            // through the link flow.
                            viewModel.onNavigateToLink(action.uriKey)
                        }
                        is SettingsItemAction.NavigateToScreen -> {
                            onNavigateToScreen(action.destination)
                        }
                        is SettingsItemAction.PerformActionFromViewModel -> {
                            viewModel.onPerformAction(action.settingsViewModelAction)
                        }
                    }
                },
                settingsItems = settingsItemList())
            // The dialog stays on screen for as long as the view model keeps this state non-null.
            if (logout != null) {
                ConfirmDialog(
                    onDismiss = {
                        viewModel.onLogoutDismiss()
                    },
                    onConfirm = {
                        viewModel.onLogoutConfirm(activity = activity)
                    },
                    message = stringResource(R.string.logout_text),
                    confirmText = stringResource(R.string.logout_confirmation_button),
                    dismissText = stringResource(R.string.logout_dismiss_button),
                )
            }
        }
    }
    // Opens a requested link once, then tells the view model it was handled
    LaunchedEffect(key1 = openLink) {
        // The effect is keyed on the link, so it restarts only when the value changes; null means
        // nothing is pending.
        openLink?.let {
            uriHandler.openUri(it)
            viewModel.onLinkOpened()
        }
    }
}
