/*
 * Hands the repository's broadcast state flow to the UI as the same object. Because it is a
 * MutableStateFlow, holders of this view model can also write the repository's broadcast directly.
 */
package com.talsalor.app.broadcast.view_model

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.broadcast.repository.BroadcastRepository
import com.talsalor.app.station.model.business.Broadcast

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class BroadcastViewModel @Inject constructor(
    broadcastRepository: BroadcastRepository
) : TalsalorBaseViewModel() {

    val broadcast: MutableStateFlow<Broadcast> = broadcastRepository.broadcastFlow
}
