/*
 * Combines queue state, music service connection and whether the broadcast is talk-only into one
 * flow of track UI state, and passes each emitted value to the likes repository. Because combine
 * and onEach are cold, nothing runs until the flow is collected.
 */
package com.talsalor.app.queue.use_case

import com.talsalor.app.broadcast.repository.BroadcastRepository
import com.talsalor.app.likes.repository.TrackLikesRepository
import com.talsalor.app.musicplayer.MusicServiceConnectedUseCase
import com.talsalor.app.station.mapper.toUiState
import com.talsalor.app.station.model.TrackUiState
import com.talsalor.app.station.model.business.BroadcastMode
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class QueueUiStateUseCase @Inject constructor(
    broadcastRepository: BroadcastRepository,
    musicServiceConnected: MusicServiceConnectedUseCase,
    queueStateUseCase: QueueStateUseCase,
    trackLikesRepository: TrackLikesRepository,
) {
    private val isTalkOnly: Flow<Boolean> = broadcastRepository.broadcastFlow
        .map { it.mode is BroadcastMode.TalkOnly }

    /**
     * combine waits until each of the three sources has emitted once, then emits again whenever
     * any of them changes.
     */
    val queueUiState: Flow<TrackUiState> = combine(
        queueStateUseCase.queueState,
        musicServiceConnected.state,
        isTalkOnly,
    ) { queueState, musicServiceConnected, isTalkOnly -> queueState.track.toUiState(musicServiceConnected, isTalkOnly) }
        .onEach {
            Lumber.i("queueUiState: $it")
            trackLikesRepository.onQueueStateUpdated(it)
        }

    val trackLikeInfo = trackLikesRepository.trackLikeInfo
}
