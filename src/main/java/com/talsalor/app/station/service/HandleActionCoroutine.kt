/*
 * Turns one service action into the matching join, playback, scheduling or shutdown call on the
 * service. Join actions go through conditionalJoinDeepLink or conditionalJoin; for a plain join,
 * conditionalJoin gets a lambda that calls joinLiveContentUseCase.join.
 */
package com.talsalor.app.station.service

import com.talsalor.app.util.Lumber

/**
 * The when is used as the expression body, so it must cover every Action subtype plus null; a new
 * subtype needs its own branch here.
 */
internal suspend fun LiveContentPlaybackService.handleActionCoroutine(
    currentAction: LiveContentPlaybackService.Action?,
) = when (currentAction) {
    is LiveContentPlaybackService.Action.JoinChannelDeepLinkAction -> conditionalJoinDeepLink(
        action = currentAction,
    )

    is LiveContentPlaybackService.Action.JoinAction -> conditionalJoin(
        action = currentAction,
    ) {
        joinLiveContentUseCase.join(currentAction)
    }

    is LiveContentPlaybackService.Action.Rejoin -> joinLiveContentUseCase.rejoin()
    is LiveContentPlaybackService.Action.Retry -> joinLiveContentUseCase.retry()
    is LiveContentPlaybackService.Action.ScheduleChannelUpstream -> scheduleChannelUpstream(
        id = currentAction.id,
        duration = currentAction.duration,
    )
    is LiveContentPlaybackService.Action.Pause -> pause()
    is LiveContentPlaybackService.Action.Resume -> resume()
    is LiveContentPlaybackService.Action.PlayMusic -> liveContentPlaybackController.get().playMusic()
    is LiveContentPlaybackService.Action.Stop -> stopServiceAndClearData()
    is LiveContentPlaybackService.Action.DisconnectMusic -> disconnectMusic()
    is LiveContentPlaybackService.Action.StartOnDemandVoiceNote -> liveContentPlaybackController
        .get()
        .playOnDemandVoiceNote()

    is LiveContentPlaybackService.Action.StopOnDemandVoiceNote -> liveContentPlaybackController
        .get()
        .stopOnDemandVoiceNote()

    // A null action is only logged, and nothing else runs.
    null -> Lumber.d("Service got null action")
}
