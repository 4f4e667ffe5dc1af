package com.talsalor.app.home.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import com.talsalor.app.directmessages.route.DirectMessagesListDestination
import com.talsalor.app.ext.findActivity
import com.talsalor.app.home.model.HomeScreenState
import com.talsalor.app.home.model.emptyAndLoading
import com.talsalor.app.home.vm.HomeScreenViewModel
import com.talsalor.app.notifications.route.NotificationsListDestination
import com.talsalor.app.permissions.PermissionStatus
import com.talsalor.app.permissions.rememberNotificationPermissionState
import com.talsalor.app.search.route.SearchStationDestination
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.shared.ui.activity.HomeActivity
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.util.Lumber
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val PRE_FETCH_FROM_BOTTOM = 4

@Composable
fun HomeScreen(
  navController: NavHostController,
  model: HomeScreenViewModel = hiltViewModel(LocalContext.current.findActivity()),
  listState: LazyListState = rememberLazyListState()
) {


  val wasNotificationPermissionRequested by model.wasNotificationPermissionRequested.collectAsState(
    initial = true
  )
  val onPermissionResult = remember(model) {
    { granted: Boolean ->
      Lumber.i("notification permission granted=$granted")

      // notify view model that user had permission request
      model.onNotificationPermissionRequested()
    }
  }
  val permission = rememberNotificationPermissionState(onPermissionResult)

  LaunchedEffect(Unit) {
    val didRefresh = model.fetchInitialHomeScreen()
    if (didRefresh) {
      listState.scrollToItem(0)
    }

    val notGranted = permission != null && permission.status != PermissionStatus.Granted
    Lumber.i("Push notification permission granted=${!notGranted}")
    // Prompt user to grant permissions if not done
    if (!wasNotificationPermissionRequested && notGranted) {
      permission?.launchPermissionRequest()
    }
  }

  val activity = LocalContext.current.findActivity()
  LaunchedEffect(Unit) {
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      model.refreshMyUnreadState()
    }
  }

  val unreadState by model.unreadState
  val uiState by model.uiState
  val displayError by model.error.collectAsState(null)
  val isBottomReached by remember {
    derivedStateOf {
      shouldLoadNextPage(listState, uiState)
    }
  }

  Scaffold(
    topBar = {
      HomeScreenTopBar(
        unreadMessagesCount = unreadState.unreadMessages,
        notificationsCount = unreadState.unreadNotifications,
        onDirectMessageClick = {
          navController.navigate(DirectMessagesListDestination.route)
        },
        onSearchClick = {
          navController.navigate(SearchStationDestination.route)
        },
        onNotificationClick = {
          navController.navigate(NotificationsListDestination.route)
        }
      )
    },
    contentWindowInsets = WindowInsets(0, 0, 0, 0)
  ) {
    val activity = LocalContext.current.findActivity() as? HomeActivity
    TalsalorScreen(error = displayError, onDismissError = model::onDismissError) {
      HomeScreenContent(
        modifier = Modifier.padding(it),
        state = uiState,
        onJoinStation = { id ->
          activity?.joinStation(id)
        },
        onJoinChannel = { id ->
          activity?.joinChannel(id)
        },
        onRefresh = model::refreshHomeScreen,
        listState = listState
      )
    }
  }

  LaunchedEffect(isBottomReached) {
    if (uiState.nextUrl == null && uiState.map.isNotEmpty()) {
      Lumber.w("no next home page")
    } else if (isBottomReached) {
      model.loadNextPage()
    }
  }
}

private fun shouldLoadNextPage(
  listState: LazyListState,
  uiState: HomeScreenState
): Boolean {
  val numberOfStations = uiState.map.keys.size
  val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
  val totalItems = uiState.map.values.sumOf { it.size }

  return !uiState.isRefreshing
      && uiState.map.isNotEmpty()
      && lastVisibleItem != null
      && lastVisibleItem == numberOfStations + totalItems - PRE_FETCH_FROM_BOTTOM
}


val mocks = listOf(mockStationHomeItem, mockStationHomeItem)

@Composable
fun previewHomeScreen() {
  var state by remember { mutableStateOf(emptyAndLoading) }
  LaunchedEffect(Unit) {
    delay(2000L)
    state = HomeScreenState(
      map = mapOf("For you" to mocks),
      nextUrl = ""
    )
  }

  val scope = rememberCoroutineScope()
  TalsalorMaterialTheme {
    Scaffold(
      topBar = {
        HomeScreenTopBar(
          unreadMessagesCount = 0,
          notificationsCount = 0,
          onDirectMessageClick = {},
          onSearchClick = {},
          onNotificationClick = {}
        )
      }
    ) { pad ->
      TalsalorScreen {
        HomeScreenContent(
          modifier = Modifier.padding(pad),
          state = state,
          onRefresh = {
            state = state.copy(isRefreshing = true)
            scope.launch {
              delay(2000L)
              state = state.copy(isRefreshing = false)
            }
          },
        )
      }
    }
  }
}
