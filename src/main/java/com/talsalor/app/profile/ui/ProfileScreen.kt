/*
 * Shows one account's profile in Compose, with its recorded shows and channel memberships read as
 * state from ProfileViewModel and RecordedShowsViewModel. On entry it fetches the account,
 * memberships and recorded shows, unless the user is coming back from the view-all channels
 * screen. Clicks either call the navigation callbacks with the account id, act on the hosting
 * HomeActivity, or go to two activity-scoped view models for the badge and Plus sheets. The
 * message button stores a direct-message deep-link action on DeepLinkNavigationViewModel first,
 * then starts HomeActivity with a slide transition.
 */
package com.talsalor.app.profile.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.deep_link.viewmodel.DeepLinkNavigationViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.ext.findHomeActivity
import com.talsalor.app.profile.view_model.ProfileViewModel
import com.talsalor.app.recorded_shows.view_model.RecordedShowsViewModel
import com.talsalor.app.shared.ui.FollowButton
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.shared.ui.activity.HomeActivity
import com.talsalor.app.station.ui.StationBottomSheetViewModel
import com.talsalor.app.subscription.view_model.PlusPaywallBottomSheetViewModel
import com.talsalor.app.util.Lumber

/**
 * The navigation callbacks all receive the profile's account id and default to no-ops. The view
 * models default to Hilt instances, scoped to the navigation entry unless an activity is passed.
 */
@Composable
fun ProfileScreen(
    onBackClick: () -> Unit = {},
    deepLinkNavigationViewModel: DeepLinkNavigationViewModel = hiltViewModel(),
    // Scoped to the activity so the same instance is shared with the rest of the app.
    plusPaywallViewModel: PlusPaywallBottomSheetViewModel = hiltViewModel(
        LocalContext.current.findActivity()
    ),
    profileViewModel: ProfileViewModel = hiltViewModel(),
    recordedShowsViewModel: RecordedShowsViewModel = hiltViewModel(),
    // Scoped to the activity so the same instance is shared with the rest of the app.
    stationBottomSheetViewModel: StationBottomSheetViewModel = hiltViewModel(
        LocalContext.current.findActivity()
    ),
    onFollowersClick: (Long) -> Unit = {},
    onFollowingClick: (Long) -> Unit = {},
    onViewAllChannelsClick: (Long) -> Unit = {}
) {
    val uriHandler = LocalUriHandler.current
    // Reading these delegated State values during composition subscribes the screen, so it
    // recomposes when the profile, follow state or memberships change.
    val profile by profileViewModel.profile
    val followState by profileViewModel.followState
    val error by profileViewModel.error.collectAsState()
    val recordedShows by recordedShowsViewModel.recordedShows.collectAsState()
    val channelMembershipsState by profileViewModel.channelMembershipsState
    // Tracks whether we navigated to the view all screen, so returning from it skips the refetch.
    val fromViewAll = rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit, so the effect runs each time the screen enters composition, including when it
    // comes back from the back stack. The flag is saved state, so it survives that trip. Example:
    // tapping the memberships list sets it to true. On return the effect sees true, skips both
    // fetches and resets it to false. A later return then refetches.
    LaunchedEffect(Unit) {
        // Only refetch if we're not coming back from the view all screen.
        if (!fromViewAll.value) {
            profileViewModel.fetchAccountAndMemberships()
            // The recorded shows are fetched with the view model's accountId rather than an id
            // taken from the loaded profile.
            recordedShowsViewModel.fetchRecordedShows(profileViewModel.accountId)
        }
        // Reset so that later returns to this screen refetch again.
        fromViewAll.value = false
    }

    // The error and its dismiss handler are passed to the shared screen wrapper, which wraps the
    // scaffold content.
    TalsalorScreen(
        error = error,
        onDismissError = profileViewModel::onDismissError,
    ) {
        // The top bar is a ProfileHeader whose navigation slot holds a back arrow that only calls
        // onBackClick.
        Scaffold(
            topBar = {
                ProfileHeader(
                    false,
                    {
                        IconButton(onClick = onBackClick) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    },
                )
            },
        ) { paddingValues ->
            val homeActivity = LocalContext.current.findHomeActivity()

            // Only the scaffold's top padding is applied. isPlus stays false until a profile has
            // loaded. The follow button passes the current profile and follow value to onFollow.
            ProfileContent(
                modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
                account = profile,
                recordedShows = recordedShows,
                channelMemberships = channelMembershipsState,
                isPlus = profile?.isPlus == true,
                onHistoryItemClick = { recordedShow ->
                    recordedShowsViewModel.launchShow(recordedShow, uriHandler)
                },
                onLoadNextPage = { recordedShowsViewModel.fetchNextPageOfRecordedShows() },
                footerContent = {
                    FollowButton(
                        isFollowing = followState.value,
                        isSecondary = false,
                        onClick = { profileViewModel.onFollow(profile, followState.value) },
                    )

                    ProfileButton(
                        R.string.profile_message,
                        R.drawable.ic_email,
                        onClick = {
                            val account = profile
                            if (account != null) {
                                // The action is set before HomeActivity is started. Without that
                                // order, the conversation target would not be stored when the new
                                // activity is launched.
                                deepLinkNavigationViewModel.setDeepLinkAction(
                                    DeepLinkAction.OpenDirectMessageConversation(
                                        account.id, account.name
                                    ),
                                )

                                // homeActivity is null when the composition's context does not
                                // resolve to a HomeActivity; then no activity is started.
                                if (homeActivity != null) {
                                    homeActivity.startActivity(Intent(homeActivity, HomeActivity::class.java))
                                    // On API 34 and up the open transition is set through
                                    // overrideActivityTransition. Older versions use the
                                    // deprecated overridePendingTransition. Both use the same
                                    // slide-in-right and slide-out-left animations.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        homeActivity.overrideActivityTransition(
                                            Activity.OVERRIDE_TRANSITION_OPEN,
                                            R.anim.slide_in_right,
                                            R.anim.slide_out_left,
                                        )
                                    } else {
                                        @Suppress("DEPRECATION")
                                        homeActivity.overridePendingTransition(
                                            R.anim.slide_in_right,
                                            R.anim.slide_out_left,
                                        )
                                    }
                                } else {
                                    Lumber.e("Unable to start conversation, account is null")
                                }
                            } else {
                                Lumber.e("Unable to start conversation, account is null")
                            }
                        },
                    )

                    ProfileButton(
                        R.string.profile_chat,
                        R.drawable.ic_chat_bubble_24,
                        onClick = {
                            val account = profile
                            // Join the profile owner's station, if they have one.
                            if (account != null) {
                                // Nothing happens if the account has no station or no HomeActivity
                                // host is found.
                                account.station?.let { station ->
                                    homeActivity?.joinStation(station.id)
                                }
                            }
                        }
                    )
                },
                onBadgeClick = stationBottomSheetViewModel::showBadgeDetailsSheet,
                onFollowListClicked = {
                    val account = profile
                    if (account?.id != null) {
                        // account.id is passed only after the null check on account?.id. The
                        // following button below uses the same guard.
                        onFollowersClick(account.id)
                    } else {
                        Lumber.e("Unable to open followers screen, account id is null")
                    }
                },
                onFollowingListClicked = {
                    val account = profile
                    if (account?.id != null) {
                        onFollowingClick(account.id)
                    } else {
                        Lumber.e("Unable to open following screen, account id is null")
                    }
                },
                onPlusBadgeClick = plusPaywallViewModel::showPlusBadgeSheet,
                onMembershipListClicked = {
                    // Navigate to view all channels.
                    profile?.id?.let { id ->
                        onViewAllChannelsClick(id)
                        // Flag we've navigated to the view all screen.
                        fromViewAll.value = true
                    } ?: run {
                        // Reached only when the profile or its id is null. The let block ends in
                        // an assignment, so it yields Unit and never falls through to here
                        // otherwise. In this case the flag stays false.
                        Lumber.e("Unable to open all channels screen, account id is null")
                    }
                },
                onChannelClick = { channelId -> homeActivity?.joinChannel(channelId) },
                onCollectionClick = profileViewModel::onCollectionClick,
            )
        }
    }
}
