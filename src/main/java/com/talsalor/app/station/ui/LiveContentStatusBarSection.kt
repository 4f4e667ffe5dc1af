/*
 * Renders the station's live-content status bar from values supplied through composition locals. A
 * thin horizontal gradient line sits behind the content. While the live content is loading, a
 * shimmer placeholder is shown. Otherwise a row shows the on-air tag, a clickable listener-count
 * pill and, when a streaming party count exists, the streaming party status. Clicks are not
 * handled here: they are sent to the caller as StatusUiEvent values through onStationUiEvent,
 * which does nothing by default.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.ext.formatted
import com.talsalor.app.shared.ui.AirStatusTag
import com.talsalor.app.shared.ui.rememberLoadingShimmer
import com.talsalor.app.station.provider.localListenersCount
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.provider.localStreamingPartyCount
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.station.ui.event.StatusUiEvent
import com.talsalor.app.streaming_party.ui.StreamingPartyStatus
import com.talsalor.app.theme.transparent
import com.talsalor.app.theme.transparentWhite05
import com.talsalor.app.theme.transparentWhite30
import com.valentinilk.shimmer.shimmer

@Composable
fun LiveContentStatusBarSection(onStationUiEvent: (LiveContentUiEvent) -> Unit = {}) {
    // All three values come from composition locals, so an ancestor must provide them. The
    // delegated reads unwrap their holders.
    val liveContent by localLiveContent.current
    val listenersCount by localListenersCount.current
    val streamingPartyCount by localStreamingPartyCount.current
    StatusBarLayout {
        // While loading, only the shimmer is drawn over the gradient line. The listener and party
        // statuses are hidden even if their counts are already known.
        if (liveContent.isLoading) {
            StatusBarShimmer()
        } else {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                AirStatusTag(isOnAir = liveContent.isOnAir)
                // The count is passed as a lambda. Because listenersCount is a delegated local,
                // the read only happens when ListenerCountStatus invokes the lambda, not when this
                // row is built.
                ListenerCountStatus(
                    onClick = { onStationUiEvent(StatusUiEvent.ListenersClick) },
                    listenerCountProvider = { listenersCount },
                )
                // A null count hides the streaming party status entirely. A zero count still shows
                // it.
                streamingPartyCount?.let {
                    StreamingPartyStatus(it) {
                        onStationUiEvent(
                            StatusUiEvent.StreamingPartyStatusClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * The eight stops mirror each other: transparentWhite30 at both ends, transparentWhite05 next, and
 * transparent across the middle four. The line therefore is brightest at the edges and fades out
 * in the centre.
 */
fun horizontalGradient(): Brush =
    Brush.horizontalGradient(
        listOf(
            transparentWhite30,
            transparentWhite05,
            transparent,
            transparent,
            transparent,
            transparent,
            transparentWhite05,
            transparentWhite30,
        )
    )

@Composable
fun StatusBarLayout(content: @Composable () -> Unit) {
    val brush = horizontalGradient()
    Box(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The Box centres its children, so this full-width 4dp line runs through the vertical
        // middle of the content.
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(brush)
        )
        // Content is emitted after the spacer, so it draws on top of the gradient line.
        content()
    }
}

@Composable
fun StatusBarShimmer() {
    val shimmer = rememberLoadingShimmer()

    // The placeholder has a fixed 200x24dp pill size with empty content, whatever the loaded row
    // will measure.
    Surface(
        modifier =
            Modifier
                .size(
                    width = 200.dp,
                    height = 24.dp,
                ).shimmer(shimmer),
        shape = CircleShape,
        content = {},
    )
}

@Composable
fun ListenerCountStatus(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    listenerCountProvider: () -> Long,
) {
    // clip comes before clickable so touch feedback stays inside the circle shape. padding comes
    // after border so the spacing falls inside the outline.
    Row(
        modifier =
            modifier
                .clip(CircleShape)
                .clickable(onClick = onClick)
                .border(
                    width = 1.dp,
                    color = LocalLiveContentColors.current.statusBorderColor,
                    shape = CircleShape,
                ).padding(
                    horizontal = 8.dp,
                    vertical = 4.dp,
                ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_listener),
            contentDescription = null,
            tint = LocalLiveContentColors.current.statusContentColor,
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = listenerCountProvider().formatted(),
            color = LocalLiveContentColors.current.statusContentColor,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
