/*
 * Passes the speaking store's flow unchanged to the UI through a Hilt-injected view model. The
 * flow is a map from Long keys to speaking flags.
 */
package com.talsalor.app.broadcast.view_model

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.broadcast.store.BroadcasterSpeakingStore

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class BroadcastSpeechMonitoringViewModel @Inject constructor(
    broadcasterSpeakingStore: BroadcasterSpeakingStore
) : TalsalorBaseViewModel(){

    val speakingFlow: Flow<Map<Long, Boolean>> = broadcasterSpeakingStore.speakingFlow
}
