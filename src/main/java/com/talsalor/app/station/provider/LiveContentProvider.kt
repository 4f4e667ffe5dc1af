/*
 * Declares composition locals for the active live content, the current channel, mute state and
 * upstream state, and fills them from LiveContentViewModel by collecting its flows. It also picks
 * a Provider object from the type of the current live content. provideLiveContentColors reads that
 * chosen provider, so it only reflects the view model when called inside a scope that already
 * supplies liveContentProvider's list. Outside such a scope it falls back to StationProvider.
 */
package com.talsalor.app.station.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.channel.model.UpstreamState
import com.talsalor.app.live_content.model.ActiveLiveContentUiState
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.live_content.provider.ChannelProvider
import com.talsalor.app.live_content.provider.Provider
import com.talsalor.app.live_content.provider.StationProvider
import com.talsalor.app.shared.ui.compositionLocalStateOf
import com.talsalor.app.station.ui.LiveContentColors
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.station.viewmodel.LiveContentViewModel

val LocalIsMutedByUser = compositionLocalStateOf(false)
val localLiveContent = compositionLocalStateOf(ActiveLiveContentUiState())
val localChannel = compositionLocalStateOf<Channel?>(null)
val localMinimizeLogo = compositionLocalStateOf(false)
val LocalChannelUpstream = compositionLocalStateOf<UpstreamState?>(null)

/**
 * StationProvider is the default, which matches what liveContentProvider picks when there is no
 * live content.
 */
val LocalLiveContentProvider = compositionLocalStateOf<Provider>(StationProvider)

@Composable
fun liveContentProvider(
    liveContentViewModel: LiveContentViewModel = hiltViewModel()
) : List<ProvidedValue<out State<Any?>>> {
    val providerOfChannelState = liveContentViewModel.channel.collectAsState(null)
    val providerOfLiveContentState = liveContentViewModel.uiState.collectAsState(ActiveLiveContentUiState())
    val providerOfMutedByUserState = liveContentViewModel.isMutedByUser.collectAsState(false)
    // Keyed on the live content, so a new State is made only when the content changes. For
    // example, a Channel gives ChannelProvider, while a Station or null gives StationProvider.
    val liveContentProvider = remember(providerOfLiveContentState.value.liveContent) {
        mutableStateOf(
            when(providerOfLiveContentState.value.liveContent) {
                is Channel -> ChannelProvider
                is Station -> StationProvider
                null -> StationProvider
            }
        )
    }

    return listOf(
        localChannel provides providerOfChannelState,
        localLiveContent provides providerOfLiveContentState,
        LocalLiveContentProvider provides liveContentProvider,
        LocalIsMutedByUser provides providerOfMutedByUserState,
        LocalChannelUpstream provides liveContentViewModel.upstreamState.collectAsState(null)
    )
}

@Composable
fun provideLiveContentColors(): ProvidedValue<LiveContentColors> {
    // Reading .value here makes the caller recompose when the selected provider switches, for
    // example from StationProvider to ChannelProvider, so the colors follow the content type.
    return LocalLiveContentColors provides LocalLiveContentProvider.current.value.colors()
}
