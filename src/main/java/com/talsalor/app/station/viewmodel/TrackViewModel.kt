/*
 * Exposes the queue's track UI state and like info from QueueUiStateUseCase, and forwards like
 * button clicks to TrackLikesActionsUseCase, each in its own viewModelScope coroutine.
 */
package com.talsalor.app.station.viewmodel

import androidx.lifecycle.viewModelScope
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.likes.model.TrackLikeInfo
import com.talsalor.app.likes.usecase.TrackLikesActionsUseCase
import com.talsalor.app.queue.use_case.QueueUiStateUseCase
import com.talsalor.app.station.model.TrackUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TrackViewModel @Inject constructor(
    private val queueUiStateUseCase: QueueUiStateUseCase,
    private val trackLikesActionsUseCase: TrackLikesActionsUseCase
) : TalsalorBaseViewModel() {
    val trackUiState: Flow<TrackUiState> = queueUiStateUseCase.queueUiState

    /**
     * Typed as MutableStateFlow, so the same flow object held by the use case is open to writes
     * from callers.
     */
    val trackLikeInfo: MutableStateFlow<TrackLikeInfo> = queueUiStateUseCase.trackLikeInfo

    /**
     * True leads to like() and false to unlike(), each launched in its own coroutine.
     */
    fun onLikeButtonClick(liked: Boolean) {
        if (liked) {
            likeTrack()
        } else {
            unlikeTrack()
        }
    }

    private fun likeTrack() {
        viewModelScope.launch {
            trackLikesActionsUseCase.like()
        }
    }

    private fun unlikeTrack() {
        viewModelScope.launch {
            trackLikesActionsUseCase.unlike()
        }
    }
}
