/*
 * Renders a full-width placeholder row for when no track is shown: a 40dp square slot on the left
 * and title and artist text stacked on the right. The slot shows animated equalizer bars while
 * isPlaying is true; otherwise it shows a gray music icon, drawn by AlbumArtNoMusicIcon, with an
 * accessibility label.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.shared.ui.LottieEqualizerBars
import com.talsalor.app.theme.gray40

@Composable
fun NoTrackView(
    primaryText: String,
    secondaryText: String,
    isPlaying: Boolean = false,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The slot is filled with the same container color that LiveContentMuteButton uses by
        // default for its circle.
        Box(
            modifier = Modifier.size(40.dp).background(LocalLiveContentColors.current.containerColor),
            contentAlignment = Alignment.Center,
        ) {
            // isPlaying defaults to false, so callers that omit it get the static icon.
            if (isPlaying) {
                LottieEqualizerBars()
            } else {
                AlbumArtNoMusicIcon(stringResource(R.string.queue_accessibility_no_music))
            }
        }
        // weight(1f) gives the text column all the width left after the 40dp slot, so long titles
        // use only the remaining space and cannot push the slot aside.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each text line carries its own 8dp start padding, which forms the gap between the
            // slot and the text.
            TrackTitle(
                text = primaryText,
                modifier = Modifier.padding(start = 8.dp),
            )
            TrackArtist(
                text = secondaryText,
                modifier = Modifier.padding(start = 8.dp),
            )
        }
    }
}

/**
 * Drawn at 30dp and centered in the 40dp slot, the icon leaves a 5dp margin on each side. Its
 * gray40 tint is a fixed color and is not read from the theme.
 */
@Composable
fun AlbumArtNoMusicIcon(
    contentDescription: String,
) {
    Icon(
        painter = painterResource(R.drawable.ic_music),
        contentDescription = contentDescription,
        modifier = Modifier.size(30.dp),
        tint = gray40,
    )
}
