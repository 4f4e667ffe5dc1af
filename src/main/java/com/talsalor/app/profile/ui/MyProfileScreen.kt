/*
 * Builds the signed-in user's own profile screen. MyProfileScreen reads state from several Hilt
 * view models and passes it into ProfileContent, along with callbacks that send clicks back to
 * those view models or to the navigation lambdas. Some of these view models are scoped to the
 * hosting activity, so their state is shared with other screens under that activity. Loading is
 * driven by the profile: once an account is present, recorded shows and channel memberships are
 * fetched. The two previews render ProfileContent with mock data and differ only in isPlus.
 */
package com.talsalor.app.profile.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.channel.model.business.ChannelMembershipsState
import com.talsalor.app.channel.view_model.ChannelStatsViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.ext.findHomeActivity
import com.talsalor.app.premium_stat.ui.stats.PlusUpsellInProfile
import com.talsalor.app.profile.view_model.MyProfileViewModel
import com.talsalor.app.recorded_shows.model.business.RecordedShowsListUiState
import com.talsalor.app.recorded_shows.view_model.RecordedShowsViewModel
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.station.model.business.mockAccount
import com.talsalor.app.station.ui.StationBottomSheetViewModel
import com.talsalor.app.subscription.model.PremiumStatsUpsellSource
import com.talsalor.app.subscription.view_model.PlusPaywallBottomSheetViewModel
import com.talsalor.app.subscription.view_model.SubscriptionViewModel
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.util.Lumber

/**
 * Screen that shows a detailed view of the user's profile.  This is
 * viewable by the user for themselves and includes settings-related content
 */
@Composable
fun MyProfileScreen(
    channelStatsViewModel: ChannelStatsViewModel = hiltViewModel(),
    myProfileViewModel: MyProfileViewModel = hiltViewModel(LocalContext.current.findActivity()),
    recordedShowsViewModel: RecordedShowsViewModel = hiltViewModel(),
    plusPaywallViewModel: PlusPaywallBottomSheetViewModel = hiltViewModel(LocalContext.current.findActivity()),
    stationBottomSheetViewModel: StationBottomSheetViewModel = hiltViewModel(LocalContext.current.findActivity()),
    subscriptionViewModel: SubscriptionViewModel = hiltViewModel(),
    onFollowersClick: (Long) -> Unit = {},
    onFollowingClick: (Long) -> Unit = {},
    onSettingsClick: () -> Unit = {},
    onViewAllChannelsClick: (userId: Long) -> Unit = {}
) {
    // Read here because a composition local can only be read during composition, while launchShow
    // runs later inside a click lambda.
    val uriHandler = LocalUriHandler.current

    val profileState = myProfileViewModel.profile.collectAsState()
    val errorState = myProfileViewModel.error.collectAsState()
    val recordShowState = recordedShowsViewModel.recordedShows.collectAsState()
    // isPlusFlow needs an initial value, so until its first emission the user counts as not Plus.
    val isPlusState = myProfileViewModel.isPlusFlow.collectAsState(initial = false)
    // Loading starts as true, so the upsell in the footer stays hidden until the subscription
    // state has loaded, even though isPlus already defaults to false.
    val loadingState = subscriptionViewModel.isLoading.collectAsState(initial = true)
    // Kept as the view model's State object rather than collected; its value is read inside the
    // Scaffold content.
    val channelMemberships = myProfileViewModel.myChannelMembershipsState

    // Keyed on the profile value, so the effect restarts only when the account changes by
    // equality. For example, going from null to an account triggers one fetch, while re-emitting
    // an equal account does not.
    LaunchedEffect(profileState.value) {
        if (profileState.value == null) {
            return@LaunchedEffect
        }
        // The null check above means this line only runs with a loaded account, whose id scopes
        // the recorded-shows request.
        recordedShowsViewModel.fetchRecordedShows(profileState.value!!.id)
        // Takes no id, so which memberships it fetches is decided inside MyProfileViewModel.
        myProfileViewModel.fetchMyChannelMemberships()
    }

    // Shows errorState over the content; dismissing it is handed back to myProfileViewModel, which
    // owns the error flow.
    TalsalorScreen(
        error = errorState.value,
        onDismissError = myProfileViewModel::onDismissError,
    ) {
        // The zero insets stop the Scaffold from adding system-bar padding, so paddingValues
        // covers only the top bar.
        Scaffold(
            topBar = { ProfileHeader(true, onSettingsClick = onSettingsClick) },
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { paddingValues ->
            val context = LocalContext.current
            // May be null; in that case the channel click below does nothing because of the safe
            // call.
            val homeActivity = context.findHomeActivity()
            ProfileContent(
                modifier = Modifier.padding(paddingValues),
                account = profileState.value,
                recordedShows = recordShowState.value,
                channelMemberships = channelMemberships.value,
                isPlus = isPlusState.value,
                onHistoryItemClick = { recordedShowsViewModel.launchShow(it, uriHandler) },
                onLoadNextPage = recordedShowsViewModel::fetchNextPageOfRecordedShows,
                headerContent = {
                    OutlinedButton(
                        onClick = myProfileViewModel::onEditProfileClick,
                        modifier = Modifier.padding(bottom = 16.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = TalsalorTheme.fgDefault
                        )
                    ) {
                        // Tapping this header button is handled entirely by onEditProfileClick in
                        // the profile view model.
                        Text(stringResource(id = R.string.profile_screen_my_profile))
                    }
                },
                footerContent = {
                    // The premium stats upsell shows once subscription loading has finished and
                    // the user is known not to be Plus.
                    if (!isPlusState.value && !loadingState.value) {
                        // The paywall is opened with PROFILE as the source, which tells the
                        // paywall where the upsell was tapped.
                        PlusUpsellInProfile(
                            onUpsellContainerClick = { plusPaywallViewModel.showPremiumStatsPaywall(PremiumStatsUpsellSource.PROFILE) }
                        )
                    }
                    val activity = LocalContext.current.findHomeActivity()
                    HostShowOnWebLinkSection()
                    SecondaryButton(
                        onClick = { profileState.value?.station?.let { activity?.joinStation(it.id) } },
                        containerColor = TalsalorTheme.bgDefault
                    ) {
                        // Tapping this button does nothing when the profile, its station or the
                        // home activity is null. Otherwise it joins the station by its id.
                        Text(stringResource(id = R.string.profile_screen_go_to_my_station))
                    }
                },
                onBadgeClick = stationBottomSheetViewModel::showBadgeDetailsSheet,
                onFollowListClicked = {
                    if (profileState.value?.id != null) {
                        // Passes the loaded account id to the navigation lambda. When there is no
                        // account, the click is only logged and no navigation happens.
                        onFollowersClick(profileState.value?.id!!)
                    } else {
                        Lumber.e("Unable to open followers screen, account id is null")
                    }

                },
                onFollowingListClicked = {
                    if (profileState.value?.id != null) {
                        // Mirrors the followers branch above but calls onFollowingClick.
                        onFollowingClick(profileState.value?.id!!)
                    } else {
                        Lumber.e("Unable to open following screen, account id is null")
                    }
                },
                onPlusBadgeClick = plusPaywallViewModel::showPlusBadgeSheet,
                onViewAllStatsClick = channelStatsViewModel::onViewAllStatsForChannelCardClick,
                onMembershipListClicked = { profileState.value?.let { onViewAllChannelsClick(it.id) } },
                onChannelClick = { homeActivity?.joinChannel(it) }
            )
        }
    }
}

/**
 * Renders ProfileContent directly with mock data, so no view models or Hilt are needed. Callbacks
 * keep their defaults.
 */
@Preview
@Composable
fun PreviewMyProfileContent() {
    // Wraps the content in the app theme so that TalsalorTheme colors resolve in the preview.
    TalsalorMaterialTheme {
        // recordedShows uses the default, empty list state, while memberships are given as Success
        // so the channel cards section has data. The header button sets explicit Unspecified
        // colors and horizontal padding, unlike the button on the real screen.
        ProfileContent(
            account = mockAccount,
            recordedShows = RecordedShowsListUiState(),
            channelMemberships = ChannelMembershipsState.Success(mockChannelCards),
            headerContent = {
                OutlinedButton(
                    onClick = {},
                    contentPadding = PaddingValues(horizontal = 32.dp),
                    modifier = Modifier.padding(bottom = 16.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = Color.Unspecified,
                        contentColor = TalsalorTheme.fgDefault,
                        disabledContainerColor = Color.Unspecified,
                        disabledContentColor = Color.Unspecified
                    )
                ) {
                    // Same string resource as the live screen's header button, so the label
                    // matches.
                    Text(stringResource(id = R.string.profile_screen_my_profile))
                }
            }
        )
    }
}

/**
 * Same content as the preview above, but with isPlus set to true, to show the premium layout.
 */
@Preview
@Composable
fun PreviewMyProfileContentPremium() {
    TalsalorMaterialTheme {
        // Identical to the preview above except for isPlus, so any visual difference comes from
        // the Plus flag alone.
        ProfileContent(
            account = mockAccount,
            recordedShows = RecordedShowsListUiState(),
            channelMemberships = ChannelMembershipsState.Success(mockChannelCards),
            headerContent = {
                OutlinedButton(
                    onClick = {},
                    contentPadding = PaddingValues(horizontal = 32.dp),
                    modifier = Modifier.padding(bottom = 16.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = Color.Unspecified,
                        contentColor = TalsalorTheme.fgDefault,
                        disabledContainerColor = Color.Unspecified,
                        disabledContentColor = Color.Unspecified
                    )
                ) {
                    // Header button copied from the first preview so that only isPlus differs.
                    Text(stringResource(id = R.string.profile_screen_my_profile))
                }
            },
            isPlus = true
        )
    }
}
