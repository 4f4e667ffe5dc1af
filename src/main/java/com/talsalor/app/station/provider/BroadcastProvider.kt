/*
 * Declares composition locals for the broadcast room and a composable that fills them from view
 * models. broadcastProvider collects each view model flow as Compose state and pairs it with its
 * local. It returns the pairs so a caller can provide them together. The on-air flag has no flow
 * of its own; it is derived from two of the collected states. The chats view model is taken from
 * the activity's store, so it is the same instance that any caller asking the activity for it
 * gets.
 */
package com.talsalor.app.station.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.broadcast.view_model.BroadcastSpeechMonitoringViewModel
import com.talsalor.app.broadcast.view_model.BroadcastViewModel
import com.talsalor.app.broadcast.view_model.BroadcastersViewModel
import com.talsalor.app.broadcasting.viewmodel.BroadcastingViewModel
import com.talsalor.app.chat.viewmodel.ChatsViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.ui.compositionLocalStateOf
import com.talsalor.app.station.model.business.Broadcast
import com.talsalor.app.station.model.business.Broadcaster

val localBroadcast = compositionLocalStateOf<Broadcast?>(null)

/**
 * Broadcasters keyed by account id.
 */
val localBroadcasters = compositionLocalStateOf<Map<Long, Broadcaster>>(emptyMap())

/**
 * Whether each broadcaster, keyed by broadcaster id, is speaking right now.
 */
val localBroadcastersSpeakerMap = compositionLocalStateOf<Map<Long, Boolean>>(emptyMap())
val localBroadcastingIsLoading = compositionLocalStateOf(false)

/**
 * True while the signed-in account is one of the broadcasters, i.e. on air itself.
 */
val localBroadcastingInProgress = compositionLocalStateOf(false)

@Composable
fun broadcastProvider(
    broadcastViewModel: BroadcastViewModel = hiltViewModel(),
    broadcastersViewModel: BroadcastersViewModel = hiltViewModel(),
    broadcastSpeechMonitoringViewModel: BroadcastSpeechMonitoringViewModel = hiltViewModel(),
    broadcastingViewModel: BroadcastingViewModel = hiltViewModel(),
    chatsViewModel: ChatsViewModel = hiltViewModel(LocalContext.current.findActivity()),
): List<ProvidedValue<out State<Any?>>> {
    // Starts as an empty map until the flow first emits, so localBroadcasters and the on-air check
    // see no broadcasters at first.
    val broadcasters = broadcastersViewModel.broadcasters.collectAsState(emptyMap())
    val myAccount = chatsViewModel.myAccountFlow.collectAsState()
    // Keyed on the two State holders, which collectAsState keeps across recompositions, so the
    // derived state is built once; derivedStateOf then re-evaluates whenever either value changes.
    // Example: account id 7 with broadcaster keys 7 and 9 gives true, while a null account gives
    // null == true, which is false.
    val broadcastingInProgress = remember(myAccount, broadcasters) {
        derivedStateOf {
            myAccount.value?.id?.let { broadcasters.value.containsKey(it) } == true
        }
    }

    return listOf(
        localBroadcast provides broadcastViewModel.broadcast.collectAsState(),
        localBroadcasters provides broadcasters,
        localBroadcastersSpeakerMap provides broadcastSpeechMonitoringViewModel.speakingFlow.collectAsState(emptyMap()),
        localBroadcastingIsLoading provides broadcastingViewModel.broadcastingIsLoading.collectAsState(false),
        localBroadcastingInProgress provides broadcastingInProgress,
    )
}
