/*
 * Exposes the repository's broadcaster map, keyed by Long, to the UI. It maps every
 * BroadcastersState the repository flow emits to the persistent map that state holds.
 */
package com.talsalor.app.broadcast.view_model

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.broadcast.repository.BroadcastRepository
import com.talsalor.app.station.model.business.Broadcaster

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.collections.immutable.PersistentMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class BroadcastersViewModel @Inject constructor(
    broadcastRepository: BroadcastRepository
) : TalsalorBaseViewModel() {

    val broadcasters: Flow<PersistentMap<Long, Broadcaster>> =
        broadcastRepository.broadcastersFlow.map { it.broadcasters }
}
