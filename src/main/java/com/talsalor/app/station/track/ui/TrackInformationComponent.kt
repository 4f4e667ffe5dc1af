/*
 * Draws the current-track area as a rounded, clickable surface, reading the track state and like
 * information from composition locals and choosing one view for each TrackUiState. The component
 * handles no actions itself. Taps, long presses and like-button presses become
 * TrackInformationUiEvent values passed to the caller's callback. Whether a tap does anything
 * depends on the state read in the same composition.
 */
package com.talsalor.app.station.track.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.station.provider.LocalTrackLikeInformation
import com.talsalor.app.station.provider.LocalTrackUiState
import com.talsalor.app.station.ui.NoTrackView
import com.talsalor.app.station.ui.ReplacementTrackWidget
import com.talsalor.app.station.ui.TrackWidget
import com.talsalor.app.station.ui.event.TrackInformationUiEvent
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.station.model.TrackUiState
import kotlin.collections.listOf

@Composable
fun TrackInformationComponent(onTrackInformationUiEvent: (TrackInformationUiEvent) -> Unit) {
    val trackStateFlow = LocalTrackUiState.current
    val trackLikeInfoDelegate = LocalTrackLikeInformation.current
    val trackUiState = trackStateFlow.value
    // This is true for every state except the two without a connected music service. For example,
    // NoMusicServiceConnected gives false and TrackIsPlaying gives true.
    val shouldBeClickable = !listOf(
        TrackUiState.NoMusicServiceConnected,
        TrackUiState.NoMusicPlayingNoServiceConnected,
    ).contains(trackUiState)
    Surface(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .combinedClickable(
                onLongClick = remember(onTrackInformationUiEvent) {
                    {
                        // A long press sends DisconnectLongClick in every state, including states
                        // where no service is connected.
                        onTrackInformationUiEvent(
                            TrackInformationUiEvent.DisconnectLongClick,
                        )
                    }
                },
                // A tap only asks to connect while no music service is connected
                onClick = remember(shouldBeClickable, onTrackInformationUiEvent) {
                    {
                        // shouldBeClickable is a remember key, so the lambda is rebuilt when the
                        // state enters or leaves the two disconnected states. Without the key, the
                        // tap handler would keep the old value.
                        if (!shouldBeClickable) {
                            onTrackInformationUiEvent(
                                TrackInformationUiEvent.ConnectClick,
                            )
                        }
                    }
                },
            ),
        color = LocalLiveContentColors.current.containerColor,
    ) {
        when (trackUiState) {
            // Only this case passes isPlaying = true. The other NoTrackView calls leave it to
            // NoTrackView's default.
            TrackUiState.NoMusicServiceConnected -> {
                NoTrackView(
                    primaryText = stringResource(id = R.string.queue_playing_music),
                    secondaryText = stringResource(R.string.queue_no_music_service),
                    isPlaying = true,
                )
            }
            TrackUiState.NoMusicPlayingNoServiceConnected -> {
                NoTrackView(
                    primaryText = stringResource(id = R.string.queue_nothing_to_play),
                    secondaryText = stringResource(R.string.queue_no_music_service),
                )
            }
            // Talk-only and no-music states share a NoTrackView with empty primary and secondary
            // texts.
            TrackUiState.TalkOnly,
            TrackUiState.NoMusicPlaying,
            -> {
                NoTrackView(
                    primaryText = "",
                    secondaryText = "",
                )
            }
            is TrackUiState.ReplacementIsPlaying -> {
                ReplacementTrackWidget(stationTrackUi = trackUiState.stationTrackUi)
            }
            is TrackUiState.TrackIsPlaying -> {
                // The like info goes in as a lambda, so TrackWidget reads
                // trackLikeInfoDelegate.value when it needs it rather than when this composable
                // runs. The widget's isLiking flag is wrapped in LikeClick.
                TrackWidget(
                    stationTrackUi = trackUiState.stationTrackUi,
                    trackLikeInfoProvider = { trackLikeInfoDelegate.value },
                    onLikeButtonClick = { isLiking ->
                        onTrackInformationUiEvent(
                            TrackInformationUiEvent.LikeClick(isLiking),
                        )
                    },
                )
            }
            // Error shows only the unavailable message, with an empty secondary text.
            TrackUiState.Error -> {
                NoTrackView(
                    primaryText = stringResource(id = R.string.queue_track_unavailable),
                    secondaryText = "",
                )
            }
        }
    }
}
