/*
 * Renders a station track as a row of album art, two lines of text and an optional trailing slot,
 * with a thin progress bar underneath. TrackInformationWidget builds that layout;
 * ReplacementTrackWidget fills the text with fixed unavailable and replacement strings, and
 * TrackWidget fills it with the track and artist names plus a like button. TrackProgress keeps the
 * bar moving by re-reading the track's progress on a timer. A new StationTrackUi instance resets
 * and restarts that timer.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.talsalor.app.R
import com.talsalor.app.ext.intervalFlow
import com.talsalor.app.likes.model.TrackLikeInfo
import com.talsalor.app.station.model.business.StationTrackUi
import java.time.Duration
import kotlin.time.toKotlinDuration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Used for the refresh period, so the bar updates twice a second.
 */
private const val PROGRESS_REFRESH_INTERVAL = 500 // ms

@Composable
fun TrackInformationWidget(
    stationTrackUi: StationTrackUi,
    primaryText: String,
    secondaryText: String,
    content: @Composable () -> Unit = { },
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            QueueTrackImage(stationTrackUi.trackImage)

            // The weight makes this column take all the width left after the image and the
            // trailing content, so long text cannot push the content slot off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TrackTitle(primaryText, modifier = Modifier.padding(start = 8.dp))
                TrackArtist(secondaryText, alwaysSelected = true)
            }

            // Coming after the weighted column puts the slot at the row's end. It is empty unless
            // a caller passes content.
            content()
        }

        TrackProgress(stationTrackUi)
    }
}

@Composable
fun ReplacementTrackWidget(
    stationTrackUi: StationTrackUi
) {
    TrackInformationWidget(
        stationTrackUi,
        primaryText = stringResource(id = R.string.queue_track_unavailable),
        secondaryText = stringResource(id = R.string.queue_track_replacement_description),
    )
}

@Composable
fun TrackWidget(
    stationTrackUi: StationTrackUi,
    trackLikeInfoProvider: () -> TrackLikeInfo,
    onLikeButtonClick: (Boolean) -> Unit = { }
) {
    TrackInformationWidget(
        stationTrackUi,
        primaryText = stationTrackUi.trackName,
        secondaryText = stationTrackUi.artistName,
    ) {
        // The provider is invoked while the slot is composed, so the like state is read each time
        // this content recomposes.
        LikeButton(
            trackLikeInfo = trackLikeInfoProvider(),
            onLikeToggle = onLikeButtonClick,
            initialLikeCount = stationTrackUi.likeCount
        )
    }
}

@Composable
fun TrackProgress(stationTrackUi: StationTrackUi) {
    // Keyed on stationTrackUi, so a different track object starts again from its own progress
    // rather than the previous bar value.
    val currentPosition = remember(stationTrackUi) {
        mutableFloatStateOf(stationTrackUi.progress)
    }

    // The flow is launched in the effect's scope. It is cancelled when the key changes or the
    // widget leaves composition, which stops polling the old track.
    LaunchedEffect(stationTrackUi) {
        intervalFlow(Duration.ofMillis(PROGRESS_REFRESH_INTERVAL.toLong()).toKotlinDuration()).onEach {
            // Re-reads progress on every tick, for example every 500 ms, so the bar advances while
            // the same track object stays in place.
            currentPosition.floatValue = stationTrackUi.progress
        }.launchIn(this)
    }

    LinearProgressIndicator(
        progress = currentPosition::floatValue,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .height(2.dp),
        color = LocalLiveContentColors.current.accentColor,
        trackColor = Color.Transparent,
        gapSize = 0.dp,
        drawStopIndicator = { }
    )
}

@Composable
fun QueueTrackImage(imageUrl: String?, size: Dp = 40.dp) {
    // With no URL, a placeholder icon is shown instead, and the size parameter is not applied.
    if (imageUrl == null) {
        AlbumArtNoMusicIcon(stringResource(id = R.string.queue_accessibility_unavailable))
    } else {
        AsyncImage(
            model = imageUrl,
            contentDescription = stringResource(id = R.string.queue_accessibility_album_art),
            modifier = Modifier.size(size)
        )
    }
}

/**
 * Returns the same two strings that ReplacementTrackWidget passes as its text.
 */
@Composable
private fun replacementTrackTextPair(): Pair<String, String> = Pair(
    stringResource(id = R.string.queue_track_unavailable),
    stringResource(id = R.string.queue_track_replacement_description)
)
