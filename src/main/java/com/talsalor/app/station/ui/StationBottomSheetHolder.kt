/*
 * Renders every bottom sheet that can appear over the Station screen, each composed only while its
 * controlling value is non-null. That value comes from StationBottomSheetViewModel, or from
 * AccountActionsViewModel for the leave-channel confirmation. The signed-in account and live
 * content are read from composition locals, and the content type decides which overflow menu
 * actions are offered. Sheet callbacks call view model methods such as the hide functions; once a
 * value is cleared, the next recomposition drops that sheet. Each check is independent, so more
 * than one sheet can be composed in the same pass.
 */
package com.talsalor.app.station.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel

import com.talsalor.app.R
import com.talsalor.app.account.ui.AccountAllAccessBottomSheet
import com.talsalor.app.account.ui.AccountMenuBottomSheet
import com.talsalor.app.account.view_model.AccountActionsViewModel
import com.talsalor.app.allaccess.viewmodel.AllAccessViewModel
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.shared.ui.GenericActivityResultContract
import com.talsalor.app.auth.ui.SpotifyAuthHandlerActivity
import com.talsalor.app.broadcasting.ui.BroadcastingThankYouPromptSheet
import com.talsalor.app.chat.model.ChatAccount
import com.talsalor.app.chat.model.ChatMessage
import com.talsalor.app.chat.ui.StationChatMenuBottomSheet
import com.talsalor.app.chat.viewmodel.ChatsViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.musicplayer.ui.ConnectServiceBottomSheetDialog
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.provider.LocalMyAccount
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.station.viewmodel.LiveContentViewModel


/**
 * Holder for every top-level bottom sheet rendered alongside the Station screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StationBottomSheetHolder(
    onStationUiEvent: (LiveContentUiEvent) -> Unit = {},
    chatsViewModel: ChatsViewModel = hiltViewModel(
        viewModelStoreOwner = LocalContext.current.findActivity()
    ),
    liveContentViewModel: LiveContentViewModel = hiltViewModel(),
    stationBottomSheetViewModel: StationBottomSheetViewModel = hiltViewModel(
        viewModelStoreOwner = LocalContext.current.findActivity()
    ),
    allAccessViewModel: AllAccessViewModel = hiltViewModel(
        viewModelStoreOwner = LocalContext.current.findActivity()
    ),
    accountActionsViewModel: AccountActionsViewModel = hiltViewModel(),
    clipboardManager: ClipboardManager = LocalClipboardManager.current,
    hapticFeedback: HapticFeedback = LocalHapticFeedback.current,
    context: Context = LocalContext.current
) {
    // Both locals are kept as State objects. The overflow menu reads liveContentState.value
    // directly, which gives the same value as the delegated liveContent.
    val accountState = LocalMyAccount.current
    val liveContentState = localLiveContent.current

    val account by accountState
    val liveContent by liveContentState
    val station = liveContent.station
    val host = station?.owner

    // Only whether this is null matters. It serves as the receiver for run, and its contents are
    // never read.
    val showMenu by stationBottomSheetViewModel.showOverflowMenu

    // This is null unless the live content is a Channel. It is later handed to the all-access
    // learn-more action, so that action receives null on a Station.
    val channel = liveContent.liveContent as? Channel

    // The initial value is false until the flow emits. Until then, a non-artist viewing a Channel
    // is offered Join, not Leave.
    val isChannelMember =
        accountActionsViewModel.isChannelMemberFlow.collectAsState(false)

    // A null account counts as not an official artist.
    val isOfficialArtist = account?.isOfficialArtist ?: false

    val isChannel = liveContent.liveContent is Channel

    val isStation = liveContent.liveContent is Station

    // The result passed to the callback is ignored. If the overflow menu is still open when the
    // auth activity returns, the request-song action fires and the menu closes. onConnectResult is
    // called in every case.
    val launcher =
        rememberLauncherForActivityResult(contract = GenericActivityResultContract()) { result ->
            if (showMenu != null) {
                onStationUiEvent(LiveContentUiEvent.RequestSongClick)
                stationBottomSheetViewModel.hideOverflowMenu()
            }
            liveContentViewModel.onConnectResult()
        }

    // Only a null check is made on this value.
    val showConnectMusicServiceSheet by stationBottomSheetViewModel.showConnectMusicServiceSheet

    showMenu?.run {
        TalsalorBottomSheet(
            onDismissRequest = stationBottomSheetViewModel::hideOverflowMenu,
        ) {
            // For example, a non-artist viewing a Channel who is not a member gets Join true and
            // Leave false. An official artist gets both false. On a Station, both are false and
            // showFollow is true instead.
            val isJoinChannelAvailableForNormalUser = !isOfficialArtist && isChannel && !isChannelMember.value

            val isLeaveChannelAvailable = !isOfficialArtist && isChannel && isChannelMember.value

            // The name falls back to the placeholder string when there is no station or owner.
            // channelId stays null when the live content has no channel.
            StationOverflowMenu(
                name = host?.name ?: stringResource(R.string.host_name_placeholder),
                channelId = liveContentState.value.liveContent?.channel?.id,
                showFollow = isStation,
                showJoin = isJoinChannelAvailableForNormalUser,
                showLeave = isLeaveChannelAvailable,
                onDismiss = stationBottomSheetViewModel::hideOverflowMenu,
                onRequestSongClick = {
                    onStationUiEvent(LiveContentUiEvent.RequestSongClick)
                    stationBottomSheetViewModel.hideOverflowMenu()
                },
                onMusicServiceConnectClick = {
                    stationBottomSheetViewModel.showConnectMusicServiceSheet()
                },
                onJoinClick = accountActionsViewModel::onJoinChannelClick,
                onLeaveClick = {
                    accountActionsViewModel.onLeaveChannelClick(it)
                    stationBottomSheetViewModel.hideOverflowMenu()
                }
            )
        }
    }

    // The non-null value is itself the id passed as accountId.
    stationBottomSheetViewModel.showAccountSheet.value?.run {
        AccountMenuBottomSheet(
            accountId = this,
            channelId = liveContent.liveContent?.channel?.id,
            onDismiss = stationBottomSheetViewModel::hideAccountSheet
        )
    }

    // The receiver is the long-pressed chat item. Each action closes this sheet before or after
    // delegating to a view model.
    stationBottomSheetViewModel.showChatLongClickSheet.value?.run {
        StationChatMenuBottomSheet(
            chat = this,
            onDismiss = stationBottomSheetViewModel::hideChatLongClickSheet,
            onReplyClick = {
                chatsViewModel.onReply(it)
                stationBottomSheetViewModel.hideChatLongClickSheet()
            },
            onCopyClick = {
                logAnalyticsEvent(AnalyticsEvent.CopiedChatMessage)
                clipboardManager.setText(AnnotatedString(it.text ?: ""))
                stationBottomSheetViewModel.hideChatLongClickSheet()
                chatsViewModel.onCopyComment(it)
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            },
            onReportClick = {
                stationBottomSheetViewModel.hideChatLongClickSheet()
                accountActionsViewModel.reportAccount(accountId = it.id)
            }
        )
    }

    // Choosing Spotify starts SpotifyAuthHandlerActivity through the launcher above. Its return is
    // handled only in the launcher callback, not here.
    if (showConnectMusicServiceSheet != null) {
        ConnectServiceBottomSheetDialog(
            onDismiss = stationBottomSheetViewModel::hideConnectMusicServiceSheet,
            onSpotifyConnectClick = {
                launcher.launch(Intent(context, SpotifyAuthHandlerActivity::class.java))
            }
        )
    }

    // This state is collected as a flow, unlike the other sheet states, which are read through
    // .value. The host name uses the same placeholder fallback as the overflow menu.
    stationBottomSheetViewModel.showThankYouPrompt.collectAsState().value?.run {

        BroadcastingThankYouPromptSheet(
            hostAvatarUrl = host?.imageMedium?.url,
            hostAccountName = host?.name ?: stringResource(R.string.host_name_placeholder),
            myAvatarUrl = account?.imageMedium?.url,
            onDoneClick = stationBottomSheetViewModel::hideThankYouPrompt
        )
    }

    stationBottomSheetViewModel.allAccessSheet.value?.run {
        AccountAllAccessBottomSheet(
            onLearnMoreClick = { allAccessViewModel.onLearnMoreClick(channel) },
            onDismiss = stationBottomSheetViewModel::hideAllAccessSheet
        )
    }

    // A non-null value shows the confirmation sheet. That same value is what onLeaveChannelConfirm
    // receives.
    val accountIdToLeaveChannel =
        accountActionsViewModel.leaveChannelConfirmationChannelId.collectAsState()
    accountIdToLeaveChannel.value?.let {
        LeaveChannelConfirmationSheet(
            onCancel = { accountActionsViewModel.onLeaveChannelCancel() },
            onConfirm = { accountActionsViewModel.onLeaveChannelConfirm(it) })
    }
}
