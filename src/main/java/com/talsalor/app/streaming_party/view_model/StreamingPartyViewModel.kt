/*
 * Backs the streaming party screen: the party data and the detail-sheet flag come straight from
 * the use cases, and the status count is derived by combining two flows. Showing the sheet is a
 * direct call, while closing it is launched in viewModelScope, so it is cancelled if the view
 * model is cleared.
 */
package com.talsalor.app.streaming_party.view_model

import androidx.lifecycle.viewModelScope

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase
import com.talsalor.app.shared.use_case.StreamPartyDetailSheetUseCase
import com.talsalor.app.streaming_party.model.business.StreamingParty
import com.talsalor.app.streaming_party.use_case.StreamingPartyUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class StreamingPartyViewModel @Inject constructor(
    private val streamPartyDetailSheetUseCase: StreamPartyDetailSheetUseCase,
    releasePartyUseCase: ReleasePartyUseCase,
    streamingPartyUseCase: StreamingPartyUseCase
) : TalsalorBaseViewModel() {

    val showDetailSheet = streamPartyDetailSheetUseCase.shouldShowStreamingPartyDetailSheet

    /**
     * Emits the stream count only while both a release party and a streaming party are present,
     * and null if either is missing; combine emits nothing until each source has emitted at least
     * once.
     */
    val streamingPartyStatus: Flow<Long?> = combine(
        flow = releasePartyUseCase.releaseParty,
        flow2 = streamingPartyUseCase.streamingPartyFlow
    ) { releaseParty, streamingParty ->
        if (releaseParty != null && streamingParty != null) {
            streamingParty.streamCount
        } else null
    }

    val streamingParty: StateFlow<StreamingParty?> = streamingPartyUseCase.streamingPartyFlow

    fun showDetailSheet() = streamPartyDetailSheetUseCase.showStreamingPartyDetailSheet()

    fun onDismissDetailSheet() {
        viewModelScope.launch {
            streamPartyDetailSheetUseCase.onCloseStreamingPartyDetailSheet()
        }
    }
}
