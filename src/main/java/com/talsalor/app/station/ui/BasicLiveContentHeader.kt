package com.talsalor.app.station.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.talsalor.app.shared.ui.shimmer
import com.talsalor.app.station.provider.localBroadcastingInProgress
import com.talsalor.app.station.provider.localChannel
import com.talsalor.app.station.provider.LocalIsMutedByUser
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.ui.event.ChatSectionUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.theme.transparentWhite60
import com.talsalor.app.threads.ui.composable.ThreadsButton

/**
 * Header row for the live content screen; it reads the channel, broadcasting flag, user mute flag
 * and live content from composition locals, and the whole row shimmers while the live content is
 * still loading.
 */
@Composable
fun BasicLiveContentHeader(onEvent: (LiveContentUiEvent) -> Unit = {}) {
    val channel = localChannel.current
    val isLiveStream = localBroadcastingInProgress.current
    val isMutedByUser = LocalIsMutedByUser.current
    val liveContent = localLiveContent.current
    Row(
        modifier = Modifier.shimmer(liveContent.value.isLoading),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // While a broadcast is in progress, the minimize button gives way to a 48dp spacer so the
        // title keeps its position; this reads the same local as isLiveStream.
        if (localBroadcastingInProgress.current.value.not()) {
            IconButton(
                onClick = {
                    onEvent(LiveContentUiEvent.Minimize)
                },
                content = {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = "",
                        modifier = Modifier.size(20.dp),
                    )
                },
            )
        } else {
            Spacer(modifier = Modifier.size(48.dp))
        }
        // Weight 1f lets the text column take all width left after the fixed-size buttons and
        // spacers, so long titles shrink instead of pushing buttons off screen.
        LiveContentTextHeader(modifier = Modifier.weight(1f))
        // The threads button appears only once a channel is available; with a null channel nothing
        // takes its place.
        channel.value?.let { stationInfo ->
            ThreadsButton(
                onClick = remember(onEvent, stationInfo) {
                    {
                        // The click lambda is remembered on onEvent and stationInfo, so it is
                        // rebuilt only when either changes. It emits a chat event through the same
                        // callback, so that event must also be a LiveContentUiEvent.
                        onEvent(
                            ChatSectionUiEvent.ChatActionInputUiEvent.ThreadsClick(stationInfo.id),
                        )
                    }
                },
            )
        }
        // Mute is offered only when not broadcasting; otherwise a 48dp spacer balances the left
        // side.
        if (isLiveStream.value.not()) {
            // The mute state is passed as a lambda so it is read when needed, and the click sends
            // the current value at click time.
            LiveContentMuteButton(
                isMuted = { isMutedByUser.value },
                onClick = { onEvent(LiveContentUiEvent.MuteClick(isMutedByUser.value)) },
            )
        } else {
            Spacer(modifier = Modifier.size(48.dp))
        }
    }
}

@Composable
fun LiveContentTextHeader(modifier: Modifier) {
    val liveContent = localLiveContent.current
    Column(
        modifier = modifier.padding(horizontal = 4.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // A missing content or name shows as empty text.
        Text(
            text = liveContent.value.liveContent?.name.orEmpty(),
            style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.SemiBold,
        )
        // The description is cut to one line with an ellipsis.
        Text(
            text = liveContent.value.liveContent?.description.orEmpty(),
            style = MaterialTheme.typography.bodySmall,
            color = transparentWhite60,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
