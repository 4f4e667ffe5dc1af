/*
 * Waits duration milliseconds, then joins the channel held in the upstream state at that moment,
 * starting muted if the user had muted the active content.
 */
package com.talsalor.app.station.service

import com.talsalor.app.util.Lumber
import java.time.Duration
import kotlinx.coroutines.delay

internal suspend fun scheduleChannelUpstreamCoroutine(
    service: LiveContentPlaybackService,
    id: Long,
    duration: Long,
) {
    Lumber.i("scheduling upstream for $id ${Duration.ofMillis(duration)}")

    // delay suspends, so cancelling the calling coroutine ends the wait before any join happens.
    delay(duration)

    val upstreamViewState = service.upstreamUseCase.upstreamState.value
    // The upstream state is read after the wait, not before; if it is null by then, nothing is
    // joined.
    if (upstreamViewState == null) {
        Lumber.w("scheduleChannelUpstream: no upstream to join")
        return
    }

    val action = LiveContentPlaybackService.Action.JoinChannelViaId(
        id = upstreamViewState.channel.id,
    )
    val currentChannelState = service.activeLiveContentUseCase.uiState
    Lumber.d("joining $action from upstream")
    service.conditionalJoin(
        action = action,
        startMuted = currentChannelState.value.isMutedByUser,
    ) {
        service.joinLiveContentUseCase.join(
            action = action,
            startMuted = currentChannelState.value.isMutedByUser,
        )
    }
}
