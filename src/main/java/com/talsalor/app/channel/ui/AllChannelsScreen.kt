/*
 * Shows a profile's channels as a scrolling list of channel cards under a header with a back
 * button. AllChannelsScreen collects state and callbacks from four Hilt view models and passes
 * them to the stateless AllChannelsContent, which the previews also call directly with mock data.
 * The station bottom sheet model is obtained with the activity as its owner, so badge clicks reach
 * a sheet shared beyond this screen. Errors from the channels model appear as a dialog drawn
 * alongside the list, whatever the list state is.
 */
package com.talsalor.app.channel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.talsalor.app.R
import com.talsalor.app.channel.view_model.AllChannelsUiState
import com.talsalor.app.channel.view_model.AllChannelsViewModel
import com.talsalor.app.channel.view_model.ChannelStatsViewModel
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.ext.findActivity
import com.talsalor.app.profile.ui.ChannelCardInProfile
import com.talsalor.app.profile.ui.mockChannelCards

import com.talsalor.app.profile.view_model.ProfileViewModel
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.composables.HeaderWithNavigation
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.shared.ui.shimmer
import com.talsalor.app.station.ui.StationBottomSheetViewModel
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.util.ui.SetPlaceholderImageLoaderForPreviews

@Composable
fun AllChannelsScreen(
    stationBottomSheetViewModel: StationBottomSheetViewModel = hiltViewModel(LocalContext.current.findActivity()),
    allChannelsViewModel: AllChannelsViewModel = hiltViewModel(),
    channelStatsViewModel: ChannelStatsViewModel = hiltViewModel(),
    profileViewModel: ProfileViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onChannelLogoClick: (channelId: Long) -> Unit = {},
) {
    // The dialog is composed for as long as the error flow holds a non-null value; dismissing it
    // calls onDismissError on the same view model.
    val error by allChannelsViewModel.error.collectAsState()
    error?.let {
        ErrorDialog(
            error = it,
            onDismiss = allChannelsViewModel::onDismissError
        )
    }

    // The list below picks its rows from this value's subtype: Loading, Success or Error.
    val uiState = allChannelsViewModel.uiState.value

    // Passed down to decide which card actions are enabled, not to change what is listed.
    val isMyProfile = allChannelsViewModel.isMyProfile

    AllChannelsContent(
        uiState = uiState,
        onBackClick = onBackClick,
        onBadgeClick = stationBottomSheetViewModel::showBadgeDetailsSheet,
        onChannelLogoClick = onChannelLogoClick,
        isMyProfile = isMyProfile,
        onCollectionClick = profileViewModel::onCollectionClick,
        onViewAllStatsClick = channelStatsViewModel::onViewAllStatsForChannelCardClick,
    )
}

@Composable
fun AllChannelsContent(
    uiState: AllChannelsUiState,
    onBackClick: () -> Unit,
    onBadgeClick: (Badge) -> Unit = {},
    onChannelLogoClick: (channelId: Long) -> Unit = {},
    isMyProfile: Boolean = false,
    onCollectionClick: ((collectionId: Long) -> Unit)? = null,
    onViewAllStatsClick: ((channelId: Long) -> Unit)? = null,
) {
    // Collections are clickable only on other profiles, stats only on the own profile
    val onCollectionClickInternal =
        if (isMyProfile) null else onCollectionClick
    // For example, with isMyProfile true the collection click becomes null and the stats click is
    // passed through; with false it is the reverse.
    val onViewAllStatsClickInternal =
        if (isMyProfile) {
            onViewAllStatsClick
        } else {
            null
        }

    Column(modifier = Modifier.background(TalsalorTheme.bgDefault)) {
        HeaderWithNavigation(
            title = stringResource(R.string.profile_channels),
            onBackButtonClick = onBackClick
        )
        // Cards are spaced 24dp apart with 8dp above and below the list; horizontal margins are
        // applied on each card instead of here.
        LazyColumn(
            contentPadding = PaddingValues(
                vertical = 8.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // The Error branch adds no items, so only the header shows beneath any dialog.
            when (uiState) {
                is AllChannelsUiState.Loading -> {
                    // Mock cards drawn under a shimmer give the loading list the shape of real
                    // content; no click callbacks are passed to them.
                    items(mockChannelCards) { channel ->
                        ChannelCardInProfile(
                            state = channel,
                            modifier = Modifier
                                .shimmer(true)
                                .applyHorizontalMargins(),
                        )
                    }
                }

                is AllChannelsUiState.Success -> {
                    // Every loaded card shows stats, and its click goes to
                    // onViewAllStatsClickInternal, which is null unless this is the user's own
                    // profile.
                    items(uiState.channels) { channel ->
                        ChannelCardInProfile(
                            state = channel,
                            modifier = Modifier.applyHorizontalMargins(),
                            showStats = true,
                            onClick = onViewAllStatsClickInternal,
                            onBadgeClick = onBadgeClick,
                            onLogoClick = onChannelLogoClick,
                            onCollectionClick = onCollectionClickInternal,
                        )
                    }
                }

                is AllChannelsUiState.Error -> {
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewLoadingChannels() {
    TalsalorPreviewWithSurface {
        AllChannelsContent(
            uiState = AllChannelsUiState.Loading,
            onBackClick = {}
        )
    }
}

@Preview
@Composable
private fun PreviewAllOtherChannels() {
    // Sets a fixed drawable for image loading so channel logos render in the preview.
    SetPlaceholderImageLoaderForPreviews(R.drawable.example_barbz_channel_logo)
    TalsalorPreviewWithSurface {
        // isMyProfile is left at false and no callbacks are passed, so collection and stats clicks
        // are both null.
        AllChannelsContent(
            uiState = AllChannelsUiState.Success(mockChannelCards),
            onBackClick = {}
        )
    }
}

@Preview
@Composable
private fun PreviewAllMyChannels() {
    SetPlaceholderImageLoaderForPreviews(R.drawable.example_barbz_channel_logo)
    TalsalorPreviewWithSurface {
        // isMyProfile is true, yet no stats callback is passed, so the card click stays null here
        // too.
        AllChannelsContent(
            uiState = AllChannelsUiState.Success(mockChannelCards),
            onBackClick = {},
            isMyProfile = true
        )
    }
}
