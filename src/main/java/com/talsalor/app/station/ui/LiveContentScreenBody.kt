/*
 * Lays out the live content room. The Provider state supplies the header and logo for the current
 * kind of content, and each section sends its UI events through the same onEvent.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talsalor.app.chat.ui.ChatSectionWithOptionalBroadcastingPager
import com.talsalor.app.live_content.model.ActiveLiveContentUiState
import com.talsalor.app.live_content.provider.Provider
import com.talsalor.app.shared.ui.liveContentSwipeable
import com.talsalor.app.station.track.ui.TrackInformationSection
import com.talsalor.app.station.ui.event.LiveContentUiEvent

/**
 * The room from top to bottom: header, logo, status bar, broadcasters, track and chat. Swiping
 * down minimizes it. While the keyboard is open the room sits above it, and the broadcasters and
 * track give their room to the chat.
 */
@Composable
internal fun LiveContentScreenBody(
    onEvent: (LiveContentUiEvent) -> Unit,
    liveContent: State<ActiveLiveContentUiState>,
    provider: State<Provider>,
    snackbarHostState: SnackbarHostState,
    isKeyboardOpen: State<Boolean>,
) {
    // The background is drawn before the padding, so it fills behind the system bars and the
    // keyboard. imePadding comes after systemBarsPadding, which consumes the bar insets, so it
    // adds only the keyboard height beyond them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalLiveContentColors.current.backgroundColor)
            .systemBarsPadding()
            .imePadding()
            .liveContentSwipeable(liveContent.value.liveContent, onEvent),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            provider.value.Header(onEvent)
            provider.value.Logo(onEvent)
            LiveContentStatusBarSection(onStationUiEvent = onEvent)
            // The keyboard state is read here, so opening or closing the keyboard recomposes the
            // column.
            if (!isKeyboardOpen.value) {
                BroadcastersSection(onStationUiEvent = onEvent)
                TrackInformationSection(onUiEvent = onEvent)
            }
            // Weight 1 gives the chat all the height left over by the sections above, so hiding
            // the broadcasters and track makes it taller.
            Box(modifier = Modifier.weight(1f)) {
                ChatSectionWithOptionalBroadcastingPager(
                    chatSection = { ChatSectionContent(onLiveContentUiEvent = onEvent) },
                    optionalBroadcastingControlPanel = {
                        BroadcastingControlPanelContent(onLiveContentUiEvent = onEvent)
                    },
                )
            }
        }
        // Placed after the Column in the outer Box, so snackbars are drawn over the chat at the
        // bottom centre.
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            SnackbarHostContent(snackbarHostState = snackbarHostState)
        }
    }
}
