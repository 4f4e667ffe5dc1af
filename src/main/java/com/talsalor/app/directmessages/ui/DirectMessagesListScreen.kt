/*
 * Shows the direct-message conversation list and wires its events to the view model and the
 * caller. On entering composition it clears and reloads the initial items, then renders the
 * current state inside `TalsalorScreen`, which shows any error and clears it on dismiss. A
 * `Scaffold` adds a back header and a button that starts a new conversation. The list forwards
 * bottom-reached and refresh events to the view model, passes item clicks to the caller, and sends
 * avatar clicks to the activity-scoped bottom-sheet view model to open an account menu.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.talsalor.app.R
import com.talsalor.app.directmessages.route.DirectMessageConversationInfo
import com.talsalor.app.directmessages.viewmodel.DirectMessagesListViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.composables.HeaderWithNavigation
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.shared.viewmodel.MenuBottomSheetViewModel
import com.talsalor.app.theme.TalsalorTheme

/**
 * Navigation stays with the caller through the three lambdas; the screen only raises those events.
 */
@Composable
fun DirectMessagesListScreen(
    onBackClick: () -> Unit,
    onStartConversationClick: () -> Unit,
    onDirectMessageListItemClick: (item: DirectMessageConversationInfo) -> Unit,
    viewModel: DirectMessagesListViewModel = hiltViewModel(),
    // Scoped to the hosting activity rather than the navigation entry.
    directMessagesBottomSheetViewModel: MenuBottomSheetViewModel =
        hiltViewModel(LocalContext.current.findActivity())
) {
    // Keeps the holder rather than one snapshot, so each `state.value` read below gets the current
    // value.
    val state = viewModel.state
    // With a constant key the effect runs once per entry into composition, not on recomposition,
    // so leaving and returning reloads the list from scratch.
    LaunchedEffect(key1 = Unit) {
        viewModel.clearAndFetchInitialItems()
    }

    TalsalorScreen(
        error = state.value.error?.parseDisplayError(),
        onDismissError = viewModel::onClearError,
    ) {
        // Zero content insets mean `pv` carries no system-bar padding, only the space the scaffold
        // slots take.
        Scaffold(
            topBar = {
                HeaderWithNavigation(
                    title = stringResource(R.string.direct_messages_header),
                    onBackButtonClick = onBackClick,
                )
            },
            floatingActionButton = {
                FloatingActionButton(
                    onClick = onStartConversationClick,
                    shape = CircleShape,
                    containerColor = TalsalorTheme.bgAccentEmphasis,
                    contentColor = TalsalorTheme.fgOnEmphasis,
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_direct_message),
                            contentDescription = null
                        )
                    }
                )
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { pv ->
            Column(
                modifier = Modifier.padding(pv)
            ) {
                // `it` is whatever the list reports for the avatar; it goes straight to the
                // account menu.
                DirectMessagesListComponent(
                    state = state.value,
                    onBottomReached = viewModel::onBottomReached,
                    onRefresh = viewModel::onRefresh,
                    onDirectMessageListItemClick = onDirectMessageListItemClick,
                    onAvatarClick = { directMessagesBottomSheetViewModel.onShowAccountMenu(it) }

                )
            }
        }
    }
}
