/*
 * Binds the listener count and streaming party status locals to state collected from their view
 * models.
 */
package com.talsalor.app.station.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.listeners.viewmodel.ListenersCountViewModel
import com.talsalor.app.shared.ui.compositionLocalStateOf
import com.talsalor.app.streaming_party.view_model.StreamingPartyViewModel

/**
 * Zero when no count is provided.
 */
val localListenersCount = compositionLocalStateOf(0L)

/**
 * Null while there is no streaming party, which hides its status chip.
 */
val localStreamingPartyCount = compositionLocalStateOf<Long?>(null)

/**
 * Each value keeps its initial state until its flow first emits: a count of 0 listeners and no
 * streaming party.
 */
@Composable
fun statusProvider(
    listenersCountViewModel: ListenersCountViewModel = hiltViewModel(),
    streamingPartyViewModel: StreamingPartyViewModel = hiltViewModel(),
): List<ProvidedValue<out State<Any?>>> = listOf(
    localListenersCount provides listenersCountViewModel.displayListenerCount.collectAsState(0L),
    localStreamingPartyCount provides streamingPartyViewModel.streamingPartyStatus.collectAsState(null),
)
