/*
 * Hosts the logged-in Compose screen: a scaffold with a play bar, bottom navigation bar, snackbar
 * host and nav host, with several bottom sheet holders composed after it. Incoming intents go to
 * the deep link view model. A LaunchedEffect collects its action flow and turns each action into
 * in-app navigation, a URL opened outside the app, or a start of ActiveStationActivity, then
 * reports completion. Snackbar messages flow from the use case into a host state and are
 * acknowledged after display. Every start of ActiveStationActivity here passes a join action under
 * "join_action_key" and applies a slide-up transition chosen by API level.
 */
package com.talsalor.app.shared.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.talsalor.app.R
import com.talsalor.app.allaccess.ui.stats.OtherProfileCollectionSheetHolder
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.deep_link.viewmodel.DeepLinkNavigationViewModel
import com.talsalor.app.directmessages.route.DirectMessageConversationDestination
import com.talsalor.app.directmessages.ui.MenuBottomSheetHolder
import com.talsalor.app.directmessages.viewmodel.DirectMessagesStartConversationViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.home.vm.HomeScreenViewModel
import com.talsalor.app.playbar.ui.LiveContentPlayBar
import com.talsalor.app.profile.route.MyProfileDestination
import com.talsalor.app.profile.route.ProfileBottomSheetHolder
import com.talsalor.app.profile.route.ProfileDestination
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase
import com.talsalor.app.shared.ui.BadgeInfoBottomSheetHolder
import com.talsalor.app.shared.ui.GlobalBottomSheetHolder
import com.talsalor.app.shared.ui.LoggedInNavHost
import com.talsalor.app.shared.ui.TalsalorNavigationBar
import com.talsalor.app.shared.view_model.HomeActivityViewModel
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentServiceDelegate
import com.talsalor.app.station.ui.ActiveStationActivity
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.subscription.ui.PlusPaywallBottomSheetHolder
import com.talsalor.app.terms_of_service.ui.TermsOfServiceBottomSheetHolder
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.util.Lumber
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the lateinit fields during super.onCreate, so neither injected field may be read
 * before that call.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    /**
     * Used here only to send Stop to the playback service before a show deep link is opened.
     */
    @Inject
    lateinit var liveContentServiceDelegate: LiveContentServiceDelegate

    /**
     * Activity-scoped through viewModels(), so it outlives configuration changes. That lets the
     * single determineDeepLinkAction call made on first creation still reach the recreated UI.
     */
    private val deepLinkNavigationViewModel: DeepLinkNavigationViewModel by viewModels()

    /**
     * Source of snackbar messages; each shown message is acknowledged back through
     * onSnackbarShown.
     */
    @Inject
    lateinit var snackbarUseCase: SnackbarUseCase

    /**
     * Only logs; no deep link or state work happens on resume.
     */
    override fun onResume() {
        super.onResume()
        Lumber.d("HomeActivity onResume")
    }

    /**
     * Handles intents delivered to an already running instance. The new intent is passed on
     * directly, because onNewIntent does not replace what getIntent returns unless setIntent is
     * called.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Lumber.d("HomeActivity onNewIntent")
        deepLinkNavigationViewModel.determineDeepLinkAction(intent)
        // The "logs" extra is optional; when it is absent nothing is logged.
        intent.getStringExtra("logs")
            ?.let {
                Lumber.d(it)
            }
    }

    private val homeActivityViewModel: HomeActivityViewModel by viewModels()
    /**
     * Its launchConversation value drives navigation to a conversation screen, from both taps and
     * direct message deep links.
     */
    private val directMessagesStartConversationViewModel: DirectMessagesStartConversationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not guarded by savedInstanceState, so it runs again on every recreation, unlike the deep
        // link call below.
        homeActivityViewModel.onHomeLoaded()

        Lumber.d("HomeActivity onCreate")

        intent.getStringExtra("logs")
            ?.let {
                Lumber.d(it)
            }

        // onCreate runs again with the same launch intent when the activity is recreated, so the
        // deep link is determined only on the first creation. Later intents reach an existing
        // instance through onNewIntent.
        if (savedInstanceState == null) {
            deepLinkNavigationViewModel.determineDeepLinkAction(intent)
        }

        // Everything below is recomposed from flows and state; activity members are reached
        // through the enclosing HomeActivity instance.
        setContent {
            TalsalorMaterialTheme {
                val uriHandler = LocalUriHandler.current
                val navController = rememberNavController()
                // Created here rather than inside the nav host so the home reselect handler in the
                // bottom bar can scroll the same list that LoggedInNavHost shows.
                val listState = rememberLazyListState()

                // Starts as null, so no snackbar is attempted until the use case emits a message.
                val snackbarMessage by snackbarUseCase.snackbarMessage.collectAsState(
                    initial = null
                )
                val snackbarHostState = remember { SnackbarHostState() }

                // Starts as None. None matches no branch below, so the first run of the effect
                // only calls onDeepLinkActionComplete.
                val deepLinkAction by deepLinkNavigationViewModel.deepLinkActionFlow.collectAsState(
                    initial = DeepLinkAction.None
                )
                val conversationLaunch by directMessagesStartConversationViewModel.launchConversation

                // Restarts whenever conversationLaunch changes; a null value does nothing. For a
                // non-null value the view model is notified first, then the route is built from
                // that value and pushed onto the back stack.
                LaunchedEffect(conversationLaunch) {
                    conversationLaunch?.let {
                        directMessagesStartConversationViewModel.onLaunchConversation()
                        val conversationRoute =
                            DirectMessageConversationDestination.buildRoute(it)
                        navController.navigate(conversationRoute)
                    }
                }

                // Restarts only when the collected action changes, so an equal action emitted
                // again does not run it twice. Each branch checks one subtype, so at most one
                // branch runs. Subtypes not listed here fall through to the completion call with
                // no other effect.
                LaunchedEffect(deepLinkAction) {
                    if (deepLinkAction is DeepLinkAction.OpenProfile) {
                        val action = (deepLinkAction as DeepLinkAction.OpenProfile)
                        val profileRoute = ProfileDestination.buildRoute(
                            action.accountId
                        )
                        navController.navigate(profileRoute)
                    } else if (deepLinkAction is DeepLinkAction.OpenOwnProfile) {
                        navController.navigate(MyProfileDestination.route)
                    } else if (deepLinkAction is DeepLinkAction.OpenShow) {
                        val action = (deepLinkAction as DeepLinkAction.OpenShow)
                        // stop live content playback before opening the show
                        liveContentServiceDelegate.sendCommandToService(LiveContentPlaybackService.Action.Stop)

                        // Leaves in-app navigation: the URL built by the view model is handed to
                        // the platform URI handler.
                        val linkToOpen = deepLinkNavigationViewModel.generateShowUrl(action.showId)
                        uriHandler.openUri(linkToOpen)
                    } else if (deepLinkAction is DeepLinkAction.OpenStationViaId) {
                        val action = (deepLinkAction as DeepLinkAction.OpenStationViaId)
                        // Station and channel deep links each map to the join action with the same
                        // ID or name, sent through joinLiveContent.
                        joinLiveContent(
                            LiveContentPlaybackService.Action.JoinStationViaId(action.stationId)
                        )
                    } else if (deepLinkAction is DeepLinkAction.OpenChannelViaId) {
                        val action = (deepLinkAction as DeepLinkAction.OpenChannelViaId)
                        joinLiveContent(
                            LiveContentPlaybackService.Action.JoinChannelViaId(action.channelId)
                        )
                    } else if (deepLinkAction is DeepLinkAction.OpenChannelViaName) {
                        val action = (deepLinkAction as DeepLinkAction.OpenChannelViaName)
                        joinLiveContent(
                            LiveContentPlaybackService.Action.JoinChannelViaName(action.channelName)
                        )
                    } else if (deepLinkAction is DeepLinkAction.OpenChannelWithVoiceNote) {
                        val action = (deepLinkAction as DeepLinkAction.OpenChannelWithVoiceNote)
                        // Opens the channel with a voice note join action; see
                        // joinChannelAndLaunchVoiceNote.
                        joinChannelAndLaunchVoiceNote(action.channelId)
                    } else if (deepLinkAction is DeepLinkAction.OpenStoreViaChannelId) {
                        val action = (deepLinkAction as DeepLinkAction.OpenStoreViaChannelId)
                        val channelId = action.channelId
                        // Without a product ID, the store join uses the null default of
                        // joinChannelAndLaunchStore.
                        joinChannelAndLaunchStore(channelId)
                    } else if (deepLinkAction is DeepLinkAction.OpenProductViaChannelId) {
                        val action = (deepLinkAction as DeepLinkAction.OpenProductViaChannelId)
                        val channelId = action.channelId
                        val productId = action.productId
                        joinChannelAndLaunchStore(channelId, productId)
                    } else if (deepLinkAction is DeepLinkAction.OpenThreadsPost) {
                        val action = (deepLinkAction as DeepLinkAction.OpenThreadsPost)
                        val postUuid = action.postUuid
                        joinChannelAndLaunchThreads(postUuid, action.channelId)
                    } else if (deepLinkAction is DeepLinkAction.OpenDirectMessageConversation) {
                        val conversationId = (deepLinkAction as
                                DeepLinkAction.OpenDirectMessageConversation).accountId
                        val conversationName = (deepLinkAction as
                                DeepLinkAction.OpenDirectMessageConversation).accountName
                        // Does not navigate here. The account is handed to the start-conversation
                        // view model, and any conversation that view model then publishes through
                        // launchConversation is navigated to by the effect above.
                        directMessagesStartConversationViewModel.onAccountClick(
                            conversationId,
                            conversationName
                        )
                    }

                    // Reached after every branch, including unmatched ones. If a branch throws,
                    // for example when no app can open the URI, this call is skipped.
                    deepLinkNavigationViewModel.onDeepLinkActionComplete()
                }

                // Keyed on the message, so a new message cancels a snackbar still waiting for
                // dismissal and starts over.
                LaunchedEffect(snackbarMessage) {
                    val message = snackbarMessage
                    if (message == null) {
                        return@LaunchedEffect
                    }

                    try {
                        // showSnackbar suspends until the snackbar is dismissed or the effect is
                        // cancelled.
                        snackbarHostState.showSnackbar(message = message)
                    } finally {
                        // In finally so the use case is acknowledged even when a newer message
                        // cancels this coroutine mid-display.
                        snackbarUseCase.onSnackbarShown()
                    }
                }

                Scaffold(
                    bottomBar = {
                        Column {
                            // Observing the back stack entry makes both bars recompose on every
                            // navigation.
                            val navStackEntry by navController.currentBackStackEntryAsState()
                            val destination = navStackEntry?.destination

                            // Before the graph has a current destination, the route is null. Null
                            // is not in the list, so the play bar is shown.
                            if (destination?.route !in destinationsWithoutPlayBar) {
                                LiveContentPlayBar(
                                    onChannelClick = { channelId ->
                                        joinChannel(channelId)
                                    },
                                    onStationClick = { stationId ->
                                        joinStation(stationId)
                                    }
                                )
                            }

                            if (destination?.route !in destinationsWithoutNav) {
                                // Scoped to the activity rather than to a back stack entry, so
                                // this instance is shared by every destination composed in this
                                // activity.
                                val homeScreenViewModel = hiltViewModel<HomeScreenViewModel>(
                                    LocalContext.current.findActivity()
                                )

                                // Reselecting home runs three steps in order in one coroutine on
                                // the activity's lifecycle scope: notify the activity view model,
                                // refresh the home screen, then jump the shared list to item 0.
                                // The coroutine is cancelled if the activity is destroyed.
                                TalsalorNavigationBar(
                                    navController = navController,
                                    onClickHomeAgain = { route ->
                                        lifecycleScope.launch {
                                            // Notify HomeActivityViewModel
                                            homeActivityViewModel.onHomePressAgain()

                                            // Refresh HomeScreenViewModel and scroll to top
                                            homeScreenViewModel.refreshHomeScreen()
                                            listState.scrollToItem(0)
                                        }
                                    }
                                )
                            }
                        }
                    },
                    snackbarHost = {
                        SnackbarHost(
                            hostState = snackbarHostState,
                            snackbar = { snackbarData ->
                                Snackbar(snackbarData)
                            }
                        )
                    },
                    contentWindowInsets = WindowInsets(left = 0)
                ) { paddingValues ->
                    LoggedInNavHost(
                        modifier = Modifier.padding(paddingValues),
                        navController = navController,
                        listState = listState
                    )
                }

                // These holders are composed alongside the Scaffold, not inside its content, so
                // they are present on every destination.
                BadgeInfoBottomSheetHolder()
                PlusPaywallBottomSheetHolder()
                // Only AcceptInviteClick is acted on, by joining the invited station; any other
                // event is ignored.
                GlobalBottomSheetHolder(
                    onEvent = { event ->
                        if (event is LiveContentUiEvent.AcceptInviteClick) {
                            joinStation(event.stationId)
                        }
                    }
                )

                OtherProfileCollectionSheetHolder()

                MenuBottomSheetHolder()

                TermsOfServiceBottomSheetHolder()

                ProfileBottomSheetHolder()
            }
        }
    }

    /**
     * Public so the play bar and sheet callbacks can join by station ID; delegates to the shared
     * launch path.
     */
    fun joinStation(stationId: Long) {
        joinLiveContent(LiveContentPlaybackService.Action.JoinStationViaId(stationId))
    }

    fun joinChannel(channelId: Long) {
        joinLiveContent(LiveContentPlaybackService.Action.JoinChannelViaId(channelId))
    }

    /**
     * Calls launchLiveContent directly, so it is not limited to JoinAction subtypes like
     * joinLiveContent is.
     */
    fun joinChannelViaStore(channelId: Long, productId: Long) {
        launchLiveContent(LiveContentPlaybackService.Action.JoinViaStore(channelId, productId))
    }

    /**
     * Narrows the accepted argument to JoinAction subtypes, then forwards unchanged.
     */
    private fun joinLiveContent(joinAction: LiveContentPlaybackService.Action.JoinAction) {
        launchLiveContent(joinAction)
    }

    /**
     * ActiveStationActivity must read the action back under the same "join_action_key" name.
     * putExtra accepts the action only through its Parcelable or Serializable overloads.
     */
    private fun launchLiveContent(joinAction: LiveContentPlaybackService.Action) {
        val intent = Intent(
            this,
            ActiveStationActivity::class.java
        ).apply {
            putExtra("join_action_key", joinAction)
        }

        startActivity(intent)
        // API 34 and later use overrideActivityTransition. Older versions fall back to
        // overridePendingTransition, which must be called right after startActivity to affect that
        // launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_up,
                android.R.anim.fade_out
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_up, android.R.anim.fade_out)
        }
    }

    /**
     * Same launch pattern as launchLiveContent, but with a threads post action that carries both
     * the post UUID and the channel ID.
     */
    private fun joinChannelAndLaunchThreads(postUuid: String, channelId: Long) {
        val action = LiveContentPlaybackService.Action.JoinViaThreadsPostDetails(postUuid, channelId)
        val intent = Intent(
            this,
            ActiveStationActivity::class.java
        ).apply {
            putExtra("join_action_key", action)
        }
        startActivity(intent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_up,
                android.R.anim.fade_out
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_up, android.R.anim.fade_out)
        }
    }

    private fun joinChannelAndLaunchVoiceNote(channelId: Long) {
        // The second argument is fixed at 0L for every voice note deep link; only the channel ID
        // comes from the link.
        val action = LiveContentPlaybackService.Action.JoinViaVoiceNote(channelId, 0L)
        val intent = Intent(
            this,
            ActiveStationActivity::class.java
        ).apply {
            putExtra("join_action_key", action)
        }

        startActivity(intent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_up,
                android.R.anim.fade_out
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_up, android.R.anim.fade_out)
        }
    }

    /**
     * productId defaults to null, which gives a store join for a plain store link; a product link
     * passes its ID.
     */
    private fun joinChannelAndLaunchStore(channelId: Long, productId: Long? = null) {
        val action = LiveContentPlaybackService.Action.JoinViaStore(channelId, productId)
        val intent = Intent(
            this,
            ActiveStationActivity::class.java
        ).apply {
            putExtra("join_action_key", action)
        }

        startActivity(intent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_up,
                android.R.anim.fade_out
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_up, android.R.anim.fade_out)
        }
    }
}

// destinations without a nav bar
private val destinationsWithoutNav =
    listOf(
        DirectMessageConversationDestination.route,
    )

// destinations without a play bar
private val destinationsWithoutPlayBar =
    listOf(
        DirectMessageConversationDestination.route,
    )
