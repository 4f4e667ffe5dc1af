/*
 * Exposes the track view model's UI state and like info to Compose as State values paired with
 * composition locals, returned as a list for spreading into a provider.
 */
package com.talsalor.app.station.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.likes.model.TrackLikeInfo
import com.talsalor.app.shared.ui.compositionLocalStateOf
import com.talsalor.app.station.model.TrackUiState
import com.talsalor.app.station.viewmodel.TrackViewModel

val LocalTrackUiState: ProvidableCompositionLocal<State<TrackUiState>> = compositionLocalStateOf(
    TrackUiState.Error
)

val LocalTrackLikeInformation: ProvidableCompositionLocal<State<TrackLikeInfo>> =
    compositionLocalStateOf(TrackLikeInfo(isLiked = false, likeCount = 0L))

/**
 * Until trackUiState emits, readers see NoMusicServiceConnected rather than the local's Error
 * default; trackLikeInfo is collected without an initial value, so it must be a StateFlow.
 */
@Composable
fun trackProvider(model: TrackViewModel = hiltViewModel()) = listOf(
    LocalTrackUiState provides model.trackUiState.collectAsState(initial = TrackUiState.NoMusicServiceConnected),
    LocalTrackLikeInformation provides model.trackLikeInfo.collectAsState()
)
