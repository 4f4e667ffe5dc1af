/*
 * Renders the broadcasting control panel from values read out of composition locals: the
 * broadcast, the broadcaster map, a loading flag, live content and the user's own account. These
 * values become one panel state, which picks the title, text, mute label and icon, and the
 * highlight. The exit button, the system back gesture and the mute button all send their events
 * through one shared handler. Mute goes to the broadcasting view model, exit to the station dialog
 * view model, and any other event goes to the caller. Previews fill in the composition locals to
 * show the music-only and self-muted states.
 */
package com.talsalor.app.broadcasting.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.broadcasting.model.BroadcastingControlPanelUIState
import com.talsalor.app.broadcasting.viewmodel.BroadcastingViewModel
import com.talsalor.app.shared.ui.shimmer
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.model.business.Broadcast
import com.talsalor.app.station.model.business.BroadcastMode
import com.talsalor.app.station.model.business.BroadcastVoiceProvider
import com.talsalor.app.station.model.business.Broadcaster
import com.talsalor.app.station.provider.localBroadcast
import com.talsalor.app.station.provider.localBroadcasters
import com.talsalor.app.station.provider.localBroadcastingIsLoading
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.provider.LocalMyAccount
import com.talsalor.app.station.ui.event.BroadcastingUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.station.viewmodel.StationDialogViewModel
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.util.Lumber

/**
 * Hilt supplies both view models by default, so a caller only passes onBroadcastingUiEvent to
 * receive events the panel does not handle itself.
 */
@Composable
fun BroadcastingControlPanelSection(
    onBroadcastingUiEvent: (LiveContentUiEvent) -> Unit = {},
    broadcastingViewModel: BroadcastingViewModel = hiltViewModel(),
    stationDialogViewModel: StationDialogViewModel = hiltViewModel(),
) {
    val broadcast = localBroadcast.current
    val broadcasters = localBroadcasters.current
    val loading = localBroadcastingIsLoading.current
    val liveContent = localLiveContent.current
    val account = LocalMyAccount.current

    liveContent.value.liveContent
    // The user's broadcaster is looked up by their own account id. It is null when there is no
    // account or when the account is not a key in the map, and that null leads to the
    // NotBroadcasting state below.
    val broadcaster = account.value?.let { myAccount ->
        broadcasters.value[myAccount.id]
    }

    // Mute and exit are handled here; every other event goes to the caller
    val eventHandler = remember(broadcastingViewModel, stationDialogViewModel, onBroadcastingUiEvent) {
        { event: LiveContentUiEvent ->
            when (event) {
                is BroadcastingUiEvent.OnMuteClick -> {
                    broadcastingViewModel.onMuteToggle()
                }
                is BroadcastingUiEvent.ExitClick -> {
                    // Exit only opens a confirmation dialog here; leaving the broadcast is left to
                    // whatever that dialog triggers.
                    stationDialogViewModel.showConfirmExitBroadcastingDialog()
                }
                else -> {
                    onBroadcastingUiEvent.invoke(event)
                }
            }
        }
    }

    // The same remembered lambda serves the back gesture and the exit button, so both take one
    // path to the confirmation dialog.
    val onExit = remember(eventHandler) {
        {
            eventHandler.invoke(BroadcastingUiEvent.ExitClick)
        }
    }

    // While this panel is composed, the system back action is intercepted and routed to the exit
    // confirmation instead of the default navigation.
    BackHandler(
        onBack = onExit,
    )

    // Branch order decides the state. Loading wins first, then music-only mode wins over any
    // broadcaster flags, then a missing broadcaster. The canUnmute check runs before isMuted, so a
    // broadcaster with isMuted=true and canUnmute=false shows MutedByHost, not SelfMuted.
    val uiState = when {
        loading.value -> {
            BroadcastingControlPanelUIState.Loading
        }
        broadcast.value?.mode is BroadcastMode.MusicOnly -> {
            BroadcastingControlPanelUIState.MusicOnly
        }
        broadcaster == null -> {
            BroadcastingControlPanelUIState.NotBroadcasting()
        }
        !broadcaster.canUnmute -> {
            BroadcastingControlPanelUIState.MutedByHost
        }
        broadcaster.isMuted && broadcaster.canUnmute -> {
            BroadcastingControlPanelUIState.SelfMuted
        }
        !broadcaster.isMuted && broadcaster.canUnmute -> {
            BroadcastingControlPanelUIState.MicOn
        }
        else -> {
            Lumber.w("BroadcastingControlPanel: illegal state $broadcaster ${broadcast.value}")
            return
        }
    }

    // The mute button background animates to the danger emphasis colour only in SelfMuted; every
    // other state fades back to the default background.
    val muteBackgroundColor by animateColorAsState(
        targetValue = when (uiState) {
            BroadcastingControlPanelUIState.SelfMuted -> TalsalorTheme.bgDangerEmphasis
            else -> TalsalorTheme.bgDefault
        },
        label = "muteBackgroundColor",
    )
    // Keyed on broadcaster, so the lambda is rebuilt whenever the mute status changes. The event
    // carries the current isMuted value, and false when there is no broadcaster.
    val onMute = remember(eventHandler, broadcaster) {
        {
            eventHandler.invoke(
                BroadcastingUiEvent.OnMuteClick(
                    broadcaster?.isMuted ?: false,
                ),
            )
        }
    }

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The panel shimmers while loading and is highlighted only when the microphone is on.
        BroadcastingPanelLayout(
            modifier = Modifier
                .shimmer(loading.value),
            highlighted = uiState == BroadcastingControlPanelUIState.MicOn,
        ) {
            Text(
                text = stringResource(uiState.titleRes),
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold,
            )

            // The state's text resource is formatted with the station owner's name. The host
            // placeholder string is used when the station, its owner or the name is null.
            Text(
                text = stringResource(
                    uiState.textRes,
                    liveContent.value.station?.owner?.name
                        ?: stringResource(R.string.host_name_placeholder),
                ),
                textAlign = TextAlign.Center,
                color = TalsalorTheme.fgMuted,
                fontSize = 14.sp,
            )

            Spacer(modifier = Modifier.padding(16.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(32.dp),
                verticalAlignment = Alignment.Top,
            ) {
                BroadcastingControlPanelButton(
                    textRes = R.string.broadcasting_control_panel_button_exit,
                    iconRes = R.drawable.ic_broadcasting_exit,
                    onClick = onExit,
                )

                // Mute is disabled only in music-only mode; in other states it stays clickable,
                // and its label and icon come from the state.
                BroadcastingControlPanelButton(
                    textRes = uiState.muteTextRes,
                    iconRes = uiState.muteIconRes,
                    color = muteBackgroundColor,
                    enabled = uiState != BroadcastingControlPanelUIState.MusicOnly,
                    onClick = onMute,
                )
            }
        }

        Text(
            modifier = Modifier.padding(4.dp),
            text = stringResource(R.string.broadcasting_control_panel_swipe_left_for_comments),
            fontSize = 13.sp,
        )
    }
}

/**
 * No composition locals are overridden here, so the panel shows whatever state the locals' default
 * values produce.
 */
@PreviewLightDark
@Composable
fun previewBroadcasintgControlPanel() {
    TalsalorMaterialTheme {
        BroadcastingControlPanelSection()
    }
}

@PreviewLightDark
@Composable
fun previewBroadcasintgControlPanelMusicOnly() {
    TalsalorMaterialTheme {
        val broadcast = Broadcast(
            id = 1L,
            broadcasters = emptyList(),
            mode = BroadcastMode.MusicOnly,
            voiceProvider = BroadcastVoiceProvider.NoProvider,
        )

        // Only the broadcast is overridden, so the music-only mode yields the MusicOnly state
        // unless the default loading flag is true.
        CompositionLocalProvider(localBroadcast provides mutableStateOf(broadcast)) {
            BroadcastingControlPanelSection()
        }
    }
}

@PreviewLightDark
@Composable
fun previewBroadcasintgControlPanelSelfMuted() {
    TalsalorMaterialTheme {
        val broadcast = previewBroadcast
        // The account key 1 matches previewAccount's id, so the lookup finds this broadcaster.
        // With isMuted=true and canUnmute=true it reaches the SelfMuted branch and the red mute
        // background.
        val broadcasters = previewBroadcasters(
            1L,
            1L,
            true,
            true,
        )
        val account = previewAccount

        CompositionLocalProvider(
            localBroadcast provides mutableStateOf(broadcast),
            localBroadcasters provides mutableStateOf(broadcasters),
            LocalMyAccount provides mutableStateOf(account),
        ) {
            BroadcastingControlPanelSection()
        }
    }
}

/**
 * Id 1 is shared with the key in the self-muted preview, which lets the panel find its own
 * broadcaster.
 */
private val previewAccount = Account(id = 1L, name = "Host")

private val previewBroadcast = Broadcast(
    id = 1L,
    broadcasters = emptyList(),
    mode = BroadcastMode.TalkAndMusic,
    voiceProvider = BroadcastVoiceProvider.NoProvider,
)

// The broadcasters map as the panel reads it: keyed by account id.
private fun previewBroadcasters(
    accountId: Long,
    broadcasterId: Long,
    isMuted: Boolean,
    canUnmute: Boolean,
): Map<Long, Broadcaster> = mapOf(
    accountId to Broadcaster(
        id = broadcasterId,
        isMuted = isMuted,
        account = previewAccount.copy(id = accountId),
        streamId = null,
        canUnmute = canUnmute,
    )
)
