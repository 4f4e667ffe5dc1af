/*
 * Draws the top bar of the live channel view: a left slot, the channel title filling the middle,
 * and a mute toggle on the right. It reads mute state, live content and broadcasting state from
 * composition locals, so it must be placed under providers of all three. It handles no actions
 * itself: taps are forwarded as LiveContentUiEvent values through onEvent, which does nothing by
 * default.
 */
package com.talsalor.app.channel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.talsalor.app.shared.ui.shimmer
import com.talsalor.app.station.provider.localBroadcastingInProgress
import com.talsalor.app.station.provider.LocalIsMutedByUser
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.ui.LiveContentMuteButton
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.station.ui.event.LiveContentUiEvent

@Composable
fun ChannelHeader(
    onEvent: (LiveContentUiEvent) -> Unit = {},
) {
    // Held as a state object and read inside lambdas below, so the click handler and the button
    // see the value current at that moment.
    val isMuted = LocalIsMutedByUser.current
    val liveContent = localLiveContent.current
    Row(
        modifier = Modifier
            .shimmer(liveContent.value.isLoading)
            .background(Color.Transparent),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        val isBroadcasting = localBroadcastingInProgress.current
        // While broadcasting, the minimize button is replaced by a same-sized spacer
        if (!isBroadcasting.value) {
            IconButton(
                onClick = { onEvent(LiveContentUiEvent.Minimize) }
            ) {
                Icon(
                    imageVector = Icons.Rounded.KeyboardArrowDown,
                    contentDescription = "Close",
                    modifier = Modifier.size(32.dp),
                )
            }
        } else {
            // The spacer's fixed width keeps the title starting at the same horizontal position in
            // both branches.
            Spacer(Modifier.size(48.dp))
        }
        // Weight 1 gives the title all width left over by the fixed-size left slot and mute
        // button, which pushes the mute button to the right edge.
        ChannelTextHeader(Modifier.weight(1f))
        LiveContentMuteButton(
            iconColor = LocalLiveContentColors.current.containerColor,
            onClick = { onEvent(LiveContentUiEvent.MuteClick(isMuted.value)) },
            isMuted = { isMuted.value },
        )
    }
}
