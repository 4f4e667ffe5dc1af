/*
 * Builds the live station screen. It reads the live content and its provider from composition
 * locals, then builds one handler that sends each LiveContentUiEvent to a view model or a
 * navigation callback. That handler goes to the body and to the global and station sheet holders.
 * Snackbar messages from the overflow menu view model and toast messages from the live content
 * view model are collected as state and shown in launched effects. Each message is then reported
 * back to its view model as shown. A remembered minimize-logo flag and the GIF tooltip seen state
 * reach the body's descendants through composition locals.
 */
package com.talsalor.app.station.ui

import android.widget.Toast

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.talsalor.app.allaccess.ui.AllAccessStationBottomSheetHolder
import com.talsalor.app.channel.ui.ChannelBottomSheetHolder
import com.talsalor.app.chat_banner.ui.MilestoneFireworksAnimationHolder
import com.talsalor.app.release_party.ui.ReleasePartyBottomSheetHolder
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.composables.keyboardIsOpenAsState
import com.talsalor.app.shared.ui.BadgeInfoBottomSheetHolder
import com.talsalor.app.shared.ui.GlobalBottomSheetHolder
import com.talsalor.app.station.provider.LocalHasSeenGifTooltip
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.provider.LocalLiveContentProvider
import com.talsalor.app.station.provider.localMinimizeLogo
import com.talsalor.app.station.ui.event.ChatSectionUiEvent
import com.talsalor.app.station.ui.event.CommonLiveContentUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.station.ui.event.StatusUiEvent
import com.talsalor.app.station.viewmodel.LiveContentViewModel
import com.talsalor.app.station.viewmodel.StationOverflowMenuViewModel
import com.talsalor.app.streaming_party.ui.StreamingPartyBottomSheetHolder
import com.talsalor.app.streaming_party.view_model.StreamingPartyViewModel
import com.talsalor.app.subscription.ui.PlusPaywallBottomSheetHolder
import com.talsalor.app.tooltip.viewmodel.TooltipViewModel
import com.talsalor.app.util.Lumber

@Composable
internal fun LiveContentScreenContent(
    liveContentViewModel: LiveContentViewModel,
    onBackClick: () -> Unit,
    onRequestSongClick: (() -> Unit),
    stationBottomSheetViewModel: StationBottomSheetViewModel,
    onListenersClick: ((Long) -> Unit),
    streamingPartyViewModel: StreamingPartyViewModel,
    onAttachGifClick: (() -> Unit),
    onThreadsClick: (Long) -> Unit,
    tooltipViewModel: TooltipViewModel,
    releasePartyViewModel: ReleasePartyViewModel,
    overflowMenuViewModel: StationOverflowMenuViewModel
) {
    // Both values come from composition locals set by an ancestor; liveContent is a state holder
    // whose value is read when an event arrives, not when the handler is built.
    val provider = LocalLiveContentProvider.current
    val liveContent = localLiveContent.current
    val context = LocalContext.current
    // Starts false and survives recomposition; only MinimizeLogo events change it, and descendants
    // read it through localMinimizeLogo.
    val minimizeLogo = remember { mutableStateOf(false) }
    val keyboardIsOpen = keyboardIsOpenAsState()

    // The handler is rebuilt only when one of these keys changes, so the body and holders get a
    // stable lambda; overflowMenuViewModel is not a key because the handler never uses it, and
    // minimizeLogo is itself remembered.
    val onEvent: (LiveContentUiEvent) -> Unit = remember(
        liveContentViewModel,
        onBackClick,
        onRequestSongClick,
        stationBottomSheetViewModel,
        liveContent,
        onListenersClick,
        streamingPartyViewModel,
        onAttachGifClick,
        onThreadsClick,
        tooltipViewModel,
        releasePartyViewModel
    ) {
        {
            // Any event without a branch falls to the else branch and is only logged, so a new
            // event type has no effect until a branch is added here.
            when (it) {
                is LiveContentUiEvent.AcceptInviteClick -> liveContentViewModel.onAcceptInviteClick(
                    it.stationId
                )

                // Minimize leaves the screen through the back callback instead of going to a view
                // model.
                LiveContentUiEvent.Minimize -> onBackClick()
                is LiveContentUiEvent.MuteClick -> liveContentViewModel.onMuteClick(it.mute)
                is LiveContentUiEvent.RequestSongClick -> onRequestSongClick()
                // A song request with no connected service opens the connect music service sheet
                // rather than the request flow.
                LiveContentUiEvent.ConnectServiceFromRequestSong -> stationBottomSheetViewModel.showConnectMusicServiceSheet()
                is CommonLiveContentUiEvent.AccountClick -> stationBottomSheetViewModel.showAccountSheet(
                    it.accountId
                )

                is StatusUiEvent.ListenersClick -> {
                    // The station is looked up at click time; while liveContent holds no station
                    // the click is logged with the current content and dropped instead of
                    // navigating.
                    val stationId = liveContent.value.station?.id
                    if (stationId != null) {
                        onListenersClick(stationId)
                    } else {
                        Lumber.w("LiveContentScreen: ListenersClick: stationId is null ${liveContent.value}")
                    }
                }

                is StatusUiEvent.StreamingPartyStatusClick -> streamingPartyViewModel.showDetailSheet()
                // Unlike the other chat actions, attaching a GIF is delegated to the caller's
                // callback.
                LiveContentUiEvent.AttachGifClick -> onAttachGifClick()
                is LiveContentUiEvent.CancelUpStreamClick -> liveContentViewModel.onCancelUpstreamClick()
                is LiveContentUiEvent.ChannelUpstreamEvent -> liveContentViewModel.onChannelUpstreamEvent(
                    id = it.id
                )

                is LiveContentUiEvent.MinimizeLogo -> minimizeLogo.value = it.minimize
                is ChatSectionUiEvent.ChatActionInputUiEvent.ThreadsClick -> {
                    // The view model is told about the click first, then the threads screen for
                    // that channel is opened.
                    liveContentViewModel.onLogThreadsClick()
                    onThreadsClick(it.channelId)
                }

                is LiveContentUiEvent.GifTooltipDismiss -> tooltipViewModel.onGifTooltipDismiss()
                is ChatSectionUiEvent.ChatActionInputUiEvent.ReleasePartyClick -> releasePartyViewModel.onShopButtonClick()
                else -> Lumber.i("LiveContentScreen: $it event not handled")
            }
        }
    }

    // collectAsState(null) starts at null, so no snackbar or toast appears until the flow emits a
    // non-null message.
    val overflowMessage = overflowMenuViewModel.snackbarMessage.collectAsState(null)
    val snackbarHostState = remember { SnackbarHostState() }
    val toastMessage = liveContentViewModel.toastMessage.collectAsState(null)

    // Keyed on liveContent.value, so onLiveContentScreenOpen runs on first composition and again
    // each time the live content changes to an unequal value.
    LaunchedEffect(liveContent.value) {
        liveContentViewModel.onLiveContentScreenOpen()
    }

    // showSnackbar suspends until the snackbar is dismissed or times out, and only then is
    // onSnackbarShown called; if a different message arrives first, the effect is cancelled and
    // restarted, so the earlier one is never acknowledged.
    LaunchedEffect(overflowMessage.value) {
        overflowMessage.value?.let {
            snackbarHostState.showSnackbar(it)
            overflowMenuViewModel.onSnackbarShown()
        }
    }

    // The toast is shown at once and then acknowledged; if the same text is emitted again with no
    // other value in between, the key is unchanged and no second toast appears.
    LaunchedEffect(toastMessage.value) {
        toastMessage.value?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            liveContentViewModel.onToastShown()
        }
    }

    // Descendants of the body read and react to the minimize flag through localMinimizeLogo.
    CompositionLocalProvider(
        localMinimizeLogo provides minimizeLogo,
        LocalHasSeenGifTooltip provides tooltipViewModel.hasSeenGifTooltip.collectAsState(true),
    ) {
        // The GIF tooltip state provided above starts as true before its flow emits, so the
        // tooltip counts as already seen until the real value arrives.
        LiveContentScreenBody(
            onEvent = onEvent,
            liveContent = liveContent,
            provider = provider,
            snackbarHostState = snackbarHostState,
            isKeyboardOpen = keyboardIsOpen,
        )
    }

    // Only this holder and the station sheet holder receive onEvent, so events raised from their
    // sheets are routed the same way as the body's.
    GlobalBottomSheetHolder(onEvent = onEvent)
    AllAccessStationBottomSheetHolder()
    BadgeInfoBottomSheetHolder()
    ChannelBottomSheetHolder()
    ReleasePartyBottomSheetHolder()
    StreamingPartyBottomSheetHolder()
    StationBottomSheetHolder(onStationUiEvent = onEvent)
    StationDialogHolder()
    MilestoneFireworksAnimationHolder()
    PlusPaywallBottomSheetHolder()
}
