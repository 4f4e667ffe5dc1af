/*
 * Renders the footer under a top-songs list, choosing either a connect-music-service prompt or one
 * of several messages from the loading, premium and song-list state it is given. TopSongsFooter
 * picks the case, and SpacedFooterText and TopSongSectionConnectMusicService lay out the result,
 * both drawing text through FooterText.
 */
package com.talsalor.app.premium_stat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.ui.stats.TopSongItem
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

@Composable
fun TopSongsFooter(
    modifier: Modifier = Modifier,
    songs: List<TopSongItem> = emptyList(),
    isLoading: Boolean = false,
    isPremium: Boolean = false,
    frame: TimeFrame? = null,
    onConnectMusicServiceClick: () -> Unit = {}
) {
    // The connect prompt is shown whenever loading has finished and at least one song is present,
    // regardless of isPremium; every other state reaches the message box below.
    if (!isLoading && songs.isNotEmpty()) {
        TopSongSectionConnectMusicService(
            modifier = modifier,
            onConnectMusicServiceClick = onConnectMusicServiceClick
        )
    } else {
        Box {
            // Branches are checked in order, so a non-premium user sees the upsell text in every
            // state that reaches here. A premium user who is loading while songs is non-empty
            // matches no branch, so the box stays empty.
            when {
                !isPremium -> {
                    SpacedFooterText(
                        text = stringResource(R.string.streaming_stats_top_songs_upsell_description)
                    )
                }


                isPremium && !isLoading && songs.isEmpty() -> {
                    SpacedFooterText(
                        text = stringResource(R.string.streaming_stats_top_songs_no_music_empty_description)
                    )
                }

                isPremium && isLoading && songs.isEmpty() -> {
                    // With a frame, the period name from its displayNameRes is inserted into the
                    // message as a format argument; without one, a generic message is used.
                    val text = if (frame != null) {
                        stringResource(
                            R.string.premium_stats_top_songs_empty_description,
                            stringResource(frame.displayNameRes)
                        )
                    } else {
                        stringResource(R.string.streaming_stats_top_songs_empty_description)
                    }

                    SpacedFooterText(text = text)
                }

                else -> {}
            }
        }
    }
}

@Composable
fun TopSongSectionConnectMusicService(
    modifier: Modifier = Modifier,
    onConnectMusicServiceClick: () -> Unit
) {
    // The text and the button are spaced 16 dp apart and centered horizontally inside the padded
    // column.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FooterText(
            text = stringResource(R.string.streaming_stats_top_songs_connect_music_description)
        )
        // Clipping before clickable keeps the click area and ripple inside the circle. Because
        // padding comes after background, the background also fills the padding around the label.
        Box(
            modifier = modifier
                .clip(CircleShape)
                .clickable(onClick = onConnectMusicServiceClick)
                .background(TalsalorTheme.bgInverse)
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(
                text = stringResource(R.string.connect_music_service_button),
                color = TalsalorTheme.fgInverse,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}


@Composable
private fun FooterText(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        color = TalsalorTheme.fgMuted,
        textAlign = TextAlign.Center,
        style = typography.bodySmall,
        modifier = modifier
    )
}

@Composable
fun SpacedFooterText(
    modifier: Modifier = Modifier,
    text: String
) {
    // A fixed 128 dp height keeps the footer the same size whichever message is shown, with the
    // text centered in it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(128.dp),
        contentAlignment = Alignment.Center
    ) {
        FooterText(text = text)
    }
}
