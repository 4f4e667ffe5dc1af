/*
 * A station's overflow menu: it shows join and leave, follow, request-track, request-to-go-on and
 * share buttons, and sends each tap to StationOverflowMenuViewModel. Screen state comes from the
 * view model's flows and state holders through collectAsState or delegation. One-shot events
 * (share, music service connect, request song) are watched in LaunchedEffect blocks, which perform
 * the side effect and then report it through the matching ...Shown method. Unfollowing and
 * cancelling a request each go through a confirmation dialog, and asking to go on first requires
 * the RECORD_AUDIO permission.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.broadcasting.ui.MicPermissionDeniedDialog
import com.talsalor.app.ext.buildSendIntent
import com.talsalor.app.ext.startIntentChooser
import com.talsalor.app.permissions.PermissionStatus
import com.talsalor.app.permissions.rememberPermissionState
import com.talsalor.app.shared.ui.FollowButton
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.shared.ui.ToggleableSecondaryStateButton
import com.talsalor.app.station.viewmodel.StationOverflowMenuViewModel
import com.talsalor.app.station.viewmodel.emptyRequestState
import com.talsalor.app.theme.TalsalorMaterialTheme

/**
 * Join and leave buttons appear only when their flag is set and channelId is non-null. onDismiss
 * is called after actions that complete the menu's job, so the caller can close it.
 */
@Composable
fun StationOverflowMenu(
    modifier: Modifier = Modifier,
    name: String = "",
    channelId: Long? = null,
    showFollow: Boolean = true,
    showJoin: Boolean = false,
    showLeave: Boolean = false,
    viewModel: StationOverflowMenuViewModel = hiltViewModel(),
    onDismiss: () -> Unit = {},
    onRequestSongClick: () -> Unit = {},
    onMusicServiceConnectClick: () -> Unit = {},
    onJoinClick: (Long) -> Unit = {},
    onLeaveClick: (Long) -> Unit = {}
) {
    // Local flag for the mic-denied dialog, set from the permission callback and cleared only by
    // that dialog's dismiss lambda.
    var shouldShowPermissionsDeniedDialog by remember { mutableStateOf(false) }
    // Receives the result of the request launched from the go-on button; a grant follows the same
    // path as a tap made while permission was already granted.
    val micPermissionState = rememberPermissionState(android.Manifest.permission.RECORD_AUDIO) { isGranted ->
        if (isGranted) {
            viewModel.onRequestToBroadcastClick()
            onDismiss()
        } else {
            shouldShowPermissionsDeniedDialog = true
        }
    }
    val context = LocalContext.current
    if (shouldShowPermissionsDeniedDialog) {
        MicPermissionDeniedDialog({ shouldShowPermissionsDeniedDialog = false })
    }

    // Request button states start at emptyRequestState until their flows first emit, so both
    // buttons render before the view model supplies real values.
    val stationOverflowState by viewModel.stationOverflowState.collectAsState()
    val requestToGoOn by viewModel.requestToGoOnState.collectAsState(
        initial = emptyRequestState
    )
    val requestTrack by viewModel.requestTrackState.collectAsState(
        initial = emptyRequestState
    )
    // These two values are read from view model state holders; a non-null value is treated as a
    // pending navigation event by the effects below.
    val launchMusicServiceConnect by viewModel.showMusicServiceConnect
    val launchRequestSong by viewModel.requestSong
    var showUnfollowConfirmation by remember { mutableStateOf(false) }
    var shouldShowRequestToGoOnDeleteDialog by remember { mutableStateOf(false) }
    // Visibility of the song-request cancel dialog is held by the view model, unlike the go-on
    // cancel dialog, whose flag is local.
    val shouldShowSongRequestCancelDialog by viewModel.showConfirmDeleteSongRequest
    val isFollowed = stationOverflowState.followState.value
    val shareState by viewModel.shareState.collectAsState()

    // Keyed on Unit, so onStationMenuOpen runs once when the menu enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.onStationMenuOpen() }
    // Restarts whenever shareState changes; only a state carrying share data opens the system
    // chooser with a send intent for its url, then reports it shown and closes the menu.
    LaunchedEffect(shareState) {
        shareState.share?.let {
            val intent = buildSendIntent(it.url)
            val title = context.getString(R.string.share)
            context.startIntentChooser(intent, title)
            viewModel.onShareShown()
            onDismiss()
        }
    }
    // onMusicServiceConnectShown runs on every key change, including the first composition when
    // the value may be null, not only after navigating.
    LaunchedEffect(launchMusicServiceConnect) {
        launchMusicServiceConnect?.let { onMusicServiceConnectClick() }
        viewModel.onMusicServiceConnectShown()
    }
    // Same pattern as above: navigate only when the value is non-null, but always report it shown.
    LaunchedEffect(launchRequestSong) {
        launchRequestSong?.let { onRequestSongClick() }
        viewModel.onRequestSongShown()
    }

    // confirmUnfollow calls the view model only if the account has loaded, and closes the dialog
    // either way; onConfirm only closes it.
    if (showUnfollowConfirmation)
        ConfirmUnfollowDialog(
            accountName = name,
            onDismiss = { showUnfollowConfirmation = false },
            confirmUnfollow = {
                stationOverflowState.account?.let { account ->
                    viewModel.onUnfollowClick(
                        accountId = account.id,
                        accountName = account.name
                    )
                }
                showUnfollowConfirmation = false
            },
            onConfirm = { showUnfollowConfirmation = false }
        )
    // Confirming cancels the go-on request, hides the dialog and closes the menu.
    if (shouldShowRequestToGoOnDeleteDialog)
        ConfirmDialog(
            onDismiss = { shouldShowRequestToGoOnDeleteDialog = false },
            onConfirm = {
                viewModel.onCancelRequestToGoOnClick()
                shouldShowRequestToGoOnDeleteDialog = false
                onDismiss()
            },
            title = stringResource(R.string.request_to_go_on_confirm_delete_title),
            message = stringResource(R.string.request_to_go_on_confirm_delete_text)
        )
    if (shouldShowSongRequestCancelDialog)
        // Both dismiss and confirm go through onDismissConfirmDeleteSongRequest, because the view
        // model owns this dialog's visibility.
        ConfirmDialog(
            onDismiss = { viewModel.onDismissConfirmDeleteSongRequest() },
            onConfirm = {
                viewModel.onCancelSongRequestClick()
                viewModel.onDismissConfirmDeleteSongRequest()
                onDismiss()
            },
            title = stringResource(R.string.song_request_confirm_delete_title),
            message = stringResource(R.string.song_request_confirm_delete_text)
        )

    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null check also smart-casts channelId to Long for the click lambda.
        if (showJoin && channelId != null) {
            JoinChannelButton(enabled = true, onClick = { onJoinClick(channelId) })
        }
        if (showLeave && channelId != null) {
            LeaveChannelButton(enabled = true, onClick = { onLeaveClick(channelId) })
        }
        // When already following, a tap asks for confirmation first; otherwise it follows at once,
        // and the tap does nothing while account is still null.
        if (showFollow) {
            FollowButton(
                isFollowing = isFollowed,
                isSecondary = true,
                onClick = {
                    if (isFollowed) showUnfollowConfirmation = true
                    else stationOverflowState.account?.let { account ->
                        viewModel.onFollowClick(
                            accountId = account.id,
                            accountName = account.name
                        )
                    }
                }
            )
        }
        // it is the button's current toggled state, passed on so the view model decides between
        // requesting and cancelling.
        ToggleableSecondaryStateButton(
            buttonState = requestTrack,
            textRes = R.string.overflow_menu_request_track,
            toggledTextRes = R.string.overflow_menu_request_track_toggled,
            iconRes = R.drawable.ic_music_note_24,
            toggledIconRes = R.drawable.ic_clear,
            onClick = {
                viewModel.onRequestTrackClick(isToggled = it)
            }
        )
        // Example: it=false with mic granted requests and closes the menu; it=false without
        // permission launches the request handled at the permission callback; it=true opens the
        // cancel confirmation.
        ToggleableSecondaryStateButton(
            buttonState = requestToGoOn,
            textRes = R.string.overflow_menu_request_to_go_on,
            toggledTextRes = R.string.overflow_menu_request_to_go_on_toggled,
            iconRes = R.drawable.ic_mic_fill_24,
            toggledIconRes = R.drawable.ic_clear,
            onClick = {
                // Not yet requested: request (asking for mic permission first if needed); otherwise confirm cancel
                if (!it && micPermissionState.status is PermissionStatus.Granted) {
                    viewModel.onRequestToBroadcastClick()
                    onDismiss()
                } else if (!it && micPermissionState.status !is PermissionStatus.Granted) {
                    micPermissionState.launchPermissionRequest()
                } else {
                    shouldShowRequestToGoOnDeleteDialog = true
                }
            }
        )
        // The tap only asks the view model to share; the chooser opens later from the shareState
        // effect, and isLoading shows progress until then.
        SecondaryButton(
            onClick = viewModel::onShareClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            isLoading = shareState.isLoading
        ) {
            Text(text = stringResource(R.string.share))
        }
    }
}

/**
 * Preview with all default arguments apart from the view model and two no-op callbacks.
 */
@TalsalorPreviews
@Composable
fun PreviewMenu() {
    TalsalorMaterialTheme {
        StationOverflowMenu(
            viewModel = hiltViewModel(),
            onRequestSongClick = {},
            onMusicServiceConnectClick = {}
        )
    }
}

/**
 * Passes the same arguments as PreviewMenu, so any difference in what it renders has to come from
 * the view model's state.
 */
@TalsalorPreviews
@Composable
fun PreviewMenuFollowing() {
    TalsalorMaterialTheme {
        StationOverflowMenu(
            viewModel = hiltViewModel(),
            onRequestSongClick = {},
            onMusicServiceConnectClick = {}
        )
    }
}
