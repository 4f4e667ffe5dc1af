/*
 * Draws a station screen's track-information area from composition locals that carry the broadcast
 * flag, live content, like info, track state and voice-note state. While live content loads it
 * shows only a shimmer placeholder. Otherwise two animated regions swap on voice-note playback:
 * the track row with an optional on-demand voice-note button, or the voice-note player. Connect,
 * disconnect and like events go to view models, and every other event goes to the caller's
 * onUiEvent.
 */
package com.talsalor.app.station.track.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.artist_promo.model.state.VoiceNoteUiState
import com.talsalor.app.artist_promo.ui.OnDemandVoiceNoteButton
import com.talsalor.app.artist_promo.ui.VoiceNoteComponent
import com.talsalor.app.artist_promo.view_model.VoiceNoteViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.ui.rememberLoadingShimmer
import com.talsalor.app.station.model.TrackUiState
import com.talsalor.app.station.provider.localBroadcastingInProgress
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.provider.LocalTrackLikeInformation
import com.talsalor.app.station.provider.LocalTrackUiState
import com.talsalor.app.station.provider.LocalVoiceNoteUiState
import com.talsalor.app.station.ui.StationBottomSheetViewModel
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.station.ui.event.TrackInformationUiEvent
import com.talsalor.app.station.viewmodel.LiveContentViewModel
import com.talsalor.app.station.viewmodel.TrackViewModel
import com.valentinilk.shimmer.shimmer

/**
 * Private to this file and used only for the shimmer placeholder's size.
 */
private val queueHeight = 81.dp
private val queueWidth = 331.dp

@Composable
fun TrackInformationSection(
    onUiEvent: (LiveContentUiEvent) -> Unit = {},
    trackViewModel: TrackViewModel = hiltViewModel(),
    liveContentViewModel: LiveContentViewModel = hiltViewModel(),
    // Scoped to the activity rather than the nearest ViewModelStoreOwner
    stationBottomSheetViewModel: StationBottomSheetViewModel = hiltViewModel(
        LocalContext.current.findActivity(),
    ),
    voiceNoteViewModel: VoiceNoteViewModel = hiltViewModel(),
) {
    // Except for live content, these locals are kept as State holders, and their value is read
    // where it is used.
    val broadcastInProgress = localBroadcastingInProgress.current
    val liveContentUiState by localLiveContent.current
    val trackLike = LocalTrackLikeInformation.current
    val trackState = LocalTrackUiState.current
    val voiceUiState = LocalVoiceNoteUiState.current
    // A talk-only or no-music state hides the whole track row. The check uses equals against both
    // states.
    val isTalkOnly =
        listOf(TrackUiState.TalkOnly, TrackUiState.NoMusicPlaying).contains(trackState.value)
    val isPlaying = voiceUiState.value is VoiceNoteUiState.IsPlaying
    // Progress starts at 0f until the player's flow emits.
    val progress by voiceNoteViewModel.audioPlayerProgress.collectAsState(0f)

    // This early return skips everything below, so the handler, the track row and the voice-note
    // player are not composed while live content loads.
    if (liveContentUiState.isLoading) {
        return ShimmerTrackInformation()
    }

    // The handler is rebuilt only when a view model or onUiEvent changes. A caller that passes a
    // new lambda on each recomposition causes a rebuild each time.
    val onTrackInformationEvent = remember(
        stationBottomSheetViewModel,
        liveContentViewModel,
        trackViewModel,
        onUiEvent,
    ) {
        { event: LiveContentUiEvent ->
            when (event) {
                // Only these three events are handled here. Like passes its liked flag on to the
                // track view model.
                TrackInformationUiEvent.ConnectClick -> {
                    stationBottomSheetViewModel.showConnectMusicServiceSheet()
                }

                TrackInformationUiEvent.DisconnectLongClick -> {
                    liveContentViewModel.onClearService()
                }

                is TrackInformationUiEvent.LikeClick -> {
                    trackViewModel.onLikeButtonClick(event.liked)
                }

                else -> {
                    // Any other event goes to the caller, including other TrackInformationUiEvent
                    // types.
                    onUiEvent(event)
                }
            }
        }
    }

    // This region and the one below trade places. When isPlaying becomes true, this row collapses
    // and the voice-note player expands.
    AnimatedVisibility(
        visible = !isTalkOnly && !isPlaying,
        modifier = Modifier.fillMaxWidth(),
        enter = expandVertically() + fadeIn() + slideInVertically(),
        exit = shrinkVertically() + fadeOut() + slideOutVertically(),
    ) {
        // The captured like info and track state are provided again to the animated content, so
        // TrackInformationComponent reads the same values as this function.
        CompositionLocalProvider(
            LocalTrackLikeInformation provides trackLike,
            LocalTrackUiState provides trackState,
        ) {
            val voice = voiceUiState.value as? VoiceNoteUiState.Available
            // Example: an Available voice note with no broadcast gives 0dp start, and the button
            // with its 12dp padding fills the left side. Any other case gives 72dp, which matches
            // the 72dp end padding.
            val start = if (voice == null || broadcastInProgress.value) 72.dp else 0.dp
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = start, end = 72.dp, top = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // This is the same condition as the start padding, so the button and the removed
                // 72dp inset always go together.
                if (voice != null && !broadcastInProgress.value) {
                    OnDemandVoiceNoteButton(
                        Modifier.padding(12.dp),
                        voice.artistThumbnailUrl,
                        onClick = voiceNoteViewModel::onDemandClick,
                    )
                }
                TrackInformationComponent(onTrackInformationEvent)
            }
        }
    }

    // The content can stay composed during the exit animation after the state has stopped being
    // IsPlaying.
    AnimatedVisibility(
        visible = isPlaying,
        enter = expandVertically() + fadeIn() + slideInVertically(),
        exit = shrinkVertically() + fadeOut() + slideOutVertically(),
        content = {
            val playing = voiceUiState.value as? VoiceNoteUiState.IsPlaying
            if (playing != null) {
                VoiceNoteComponent(
                    state = playing,
                    progress = progress,
                    onClose = voiceNoteViewModel::onClose,
                )
            } else {
                // When the state is not IsPlaying, a fixed-size empty box keeps the space, so the
                // shrink animation has something to collapse.
                Box(Modifier.size(308.dp, 64.dp))
            }
        },
    )
}

@Composable
fun ShimmerTrackInformation(modifier: Modifier = Modifier) {
    // Padding comes before size, so the rounded 331 by 81 dp block sits inside 40dp side margins
    // and a 26dp top margin.
    Surface(
        modifier = modifier
            .shimmer(rememberLoadingShimmer())
            .padding(horizontal = 40.dp)
            .padding(top = 26.dp)
            .size(queueWidth, queueHeight),
        shape = RoundedCornerShape(16.dp),
    ) {}
}
