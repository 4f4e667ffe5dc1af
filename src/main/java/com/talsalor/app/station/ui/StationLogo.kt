/*
 * Draws a padded box holding a status pill for the live content's station. The pill depends on
 * three things: the loading flag, how soon the channel's next syndication starts, and whether the
 * live station matches the channel's current station. Below the box, a progress card appears
 * whenever an upstream channel value is present. The next-start instant is remembered per channel
 * value, so it is rebuilt only when the channel changes.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.station.provider.localChannel
import com.talsalor.app.station.provider.LocalChannelUpstream
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.ui.event.LiveContentUiEvent

import java.time.Duration
import java.time.Instant

@Composable
fun StationLogo(
    onUiEvent: (LiveContentUiEvent) -> Unit,
) {
    val liveContentState = localLiveContent.current
    val channelState = localChannel.current

    val liveContentStation = liveContentState.value.station
    // isSyndicating is false when the live content has no station id, even if the channel's
    // current station id is also null.
    val isSyndicating = liveContentStation?.id?.let {
        channelState.value?.currentStation?.id == it
    } ?: false

    // A missing nextSyndicationStart becomes epoch 0, far in the past, so isNextSoon is false and
    // neither countdown pill shows.
    remember(channelState.value) { mutableStateOf(Instant.ofEpochMilli(channelState.value?.nextSyndicationStart ?: 0L)) }
        .let { timeState ->

            val isNextSoon = timeState.value.isNextSoon()

            val hasNextSyndication = channelState.value?.nextStation?.id != null && liveContentState.value.station?.id == channelState.value?.nextStation?.id

            Box(modifier = Modifier.padding(8.dp), contentAlignment = Alignment.TopStart) {
                // Order matters: loading wins over the countdown pills, and a countdown in the 1 s
                // to 5 min window hides the syndicating pill; if nothing matches, the box stays
                // empty.
                when {
                    liveContentState.value.isLoading -> Spacer(modifier = Modifier.height(34.dp))
                    isNextSoon && hasNextSyndication -> StationUpNextSyndicationPill(modifier = Modifier, duration = timeState.value.getDurationFromNow())
                    isNextSoon && !hasNextSyndication -> StationSyndicationEndingPill(modifier = Modifier, duration = timeState.value.getDurationFromNow())
                    isSyndicating -> StationSyndicatingPill()
                }
            }
        }

    LocalChannelUpstream.current.value?.let { upstreamState ->
        ChannelUpstreamProgressCard(
            modifier = Modifier.padding(8.dp),
            upstreamState = upstreamState,
            onStationUiEvent = onUiEvent,
        )
    }
}

// True when the instant lies between one second and five minutes from the server's current time.
private fun Instant.isNextSoon(): Boolean {
    val minimum = Duration.ofSeconds(1)
    val maximum = Duration.ofMinutes(5)
    val durationFromNow = getDurationFromNow()
    return durationFromNow >= minimum && durationFromNow <= maximum
}

/**
 * Positive when the instant is after the server's now; for example, a start 90 s ahead gives
 * PT1M30S.
 */
private fun Instant.getDurationFromNow(): Duration = Duration.between(ServerTime.now(), this)
