/*
 * Shows the listeners of the current content as a searchable, paged account list, built on the
 * shared AccountsListScreen and fed by ListenersListViewModel. Listener and guest counts come from
 * ListenersCountViewModel, and a channel header appears only when the content is a channel.
 * Snackbar messages from AccountActionsViewModel are shown one at a time and then acknowledged
 * back to it. Tapping an account's menu stores its id, which opens an AccountMenuBottomSheet until
 * it is dismissed.
 */
package com.talsalor.app.listeners.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.account.ui.AccountItem
import com.talsalor.app.account.ui.AccountMenuBottomSheet
import com.talsalor.app.account.ui.AccountsListScreen
import com.talsalor.app.account.view_model.AccountActionsViewModel
import com.talsalor.app.chat.viewmodel.ChatsViewModel
import com.talsalor.app.deep_link.viewmodel.DeepLinkNavigationViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.listeners.viewmodel.ListenersCountViewModel
import com.talsalor.app.listeners.viewmodel.ListenersListViewModel
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.ui.StationBottomSheetHolder
import com.talsalor.app.station.ui.StationBottomSheetViewModel
import com.talsalor.app.subscription.ui.PlusPaywallBottomSheetHolder
import com.talsalor.app.util.Lumber

/**
 * Handed to AccountsListScreen as onEndReachedCount; how that count is applied is decided there.
 */
private const val PRE_FETCH_FROM_BOTTOM = 10

/**
 * View models created with findActivity() are scoped to the hosting activity, so the same
 * instances are shared with other screens in that activity; the rest are scoped to this
 * destination.
 */
@Composable
fun ListenersScreen(
    listenersListViewModel: ListenersListViewModel = hiltViewModel(),
    listenersCountViewModel: ListenersCountViewModel = hiltViewModel(LocalContext.current.findActivity()),
    chatsViewModel: ChatsViewModel = hiltViewModel(LocalContext.current.findActivity()),
    deepLinkNavigationViewModel: DeepLinkNavigationViewModel = hiltViewModel(),
    accountActionsViewModel: AccountActionsViewModel = hiltViewModel(),
    stationBottomSheetViewModel: StationBottomSheetViewModel = hiltViewModel(LocalContext.current.findActivity()),
    onBackClick: () -> Unit
) {
    val guestCount by listenersCountViewModel.guestCountFlow.collectAsState()
    // The initial values (false, null, 0L) are what the screen shows until each flow first emits.
    val contentIsChannel by listenersListViewModel.contentIsChannel.collectAsState(false)
    val channelId by listenersListViewModel.channelId.collectAsState(null)
    val displayListenerCount by listenersCountViewModel.displayListenerCount.collectAsState(0L)
    val totalListenerCount by listenersCountViewModel.totalListenerCount.collectAsState(0L)
    val listenersState by listenersListViewModel.fetchedAccountsFlow.collectAsState()
    val snackbarMessage by accountActionsViewModel.snackbarMessage.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Holds the id of the account whose menu is open; null means no menu is shown.
    var showAccountMenu by remember { mutableStateOf<Long?>(null) }
    // Starts true because the search query is empty when the screen opens.
    var shouldShowGuests by remember { mutableStateOf(true) }
    val context = LocalContext.current
    val activity = context.findActivity()
    // Keyed on the message, so each new message restarts the effect; showSnackbar suspends until
    // the snackbar is dismissed, and the finally block reports the message as handled even if
    // showing throws or the effect is cancelled.
    LaunchedEffect(snackbarMessage) {
        snackbarMessage?.let { message ->
            try {
                snackbarHostState.showSnackbar(message)
            } catch (e: Exception) {
                Lumber.e(e, "failed to show showSnackbar")
            } finally {
                accountActionsViewModel.onSnackbarShown()
            }
        }
    }
    Scaffold(
        snackbarHost = {
            SnackbarHost(
                snackbarHostState,
                snackbar = { snackbarData -> Snackbar(snackbarData) }
            )
        }
    ) { innerPadding ->
        AccountsListScreen(
            modifier = Modifier.padding(innerPadding),
            headerText = stringResource(R.string.listeners_header),
            onBackClick = onBackClick,
            onAccountMenuClick = { showAccountMenu = it },
            onEndReachedCount = PRE_FETCH_FROM_BOTTOM,
            baseViewModel = listenersListViewModel,
            onSearchTextChangeListener = {
                listenersListViewModel.onQueryUpdate(it)
                // Guests are only listed while no search query is active
                shouldShowGuests = it.isEmpty()
            },
            headerView = {
                if (contentIsChannel) {
                    // Only composed for channel content, showing the online count next to the
                    // total.
                    ChannelOnlineMembersHeader(
                        modifier = Modifier.padding(bottom = 16.dp),
                        onlineMembers = displayListenerCount,
                        totalListeners = totalListenerCount
                    )
                }
            },
            footerView = {
                if(guestCount>0 && !listenersState.isLoading && shouldShowGuests) {
                    AccountItem(
                        account = Account(
                            -1,
                            pluralStringResource(
                                R.plurals.listeners_guests,
                                guestCount.toInt(),
                                guestCount
                            )
                        ),
                        onAccountClick = {},
                    )
                }
            },
        )
    }
    // Composed outside the Scaffold whenever an id is set; dismissing clears the id, which removes
    // the sheet on the next recomposition.
    showAccountMenu?.let { accountId ->
        AccountMenuBottomSheet(
            accountId = accountId,
            channelId = channelId,
            onDismiss = {
                showAccountMenu = null
            }
        )
    }
    // Both holders are composed on every pass, independent of the list, search or menu state.
    StationBottomSheetHolder()
    PlusPaywallBottomSheetHolder()
}
