/*
 * Renders a voice-note player whose trailing slot holds a close icon button, forwarding the URL,
 * waveform and progress to VoiceNotePlayer unchanged. The button's background comes from whatever
 * LocalLiveContentColors is in scope, so one composable adapts to station or channel styling. Two
 * previews show it under the theme's default colors and under colors provided for a channel.
 */
package com.talsalor.app.artist_promo.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.shared.ui.Default
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.station.ui.TalsalorPreviews

import com.talsalor.app.station.ui.asChannelBackgroundColor
import com.talsalor.app.station.ui.channelColors
import com.talsalor.app.theme.TalsalorMaterialTheme

/**
 * Variant of [VoiceNotePlayer] that shows a close button next to the player,
 * which invokes [onCloseClick] when tapped.
 */
@Composable
internal fun VoiceNotePlayerWithCloseButton(
    modifier: Modifier = Modifier,
    url: String?,
    weightedWaveform: List<Int>,
    progress: Float = 0f,
    onCloseClick: () -> Unit = {},
) {
    // Read from the composition local, so the close button's container color follows the nearest
    // provider; with no provider the composition local's default is used.
    val colors = LocalLiveContentColors.current

    var fill by remember { mutableStateOf(false)}
    LaunchedEffect(Unit) {
        // Runs once after entering the composition.
        fill = true
    }
    // url becomes the artist thumbnail, and the close button is passed through the endIcon slot,
    // so VoiceNotePlayer decides where it sits.
    VoiceNotePlayer(
        modifier = modifier,
        artistThumbnailUrl = url,
        progress = progress,
        waveformData = weightedWaveform,
        endIcon = {
            Default.IconButton(
                modifier = Modifier.padding(start = 14.dp, end = 16.dp),
                painter = painterResource(id = R.drawable.ic_close_20),
                colors = IconButtonDefaults.iconButtonColors(containerColor = colors.voicePlayerCountdownBackgroundColor),
                contentDescription = "close",
                onClick = onCloseClick,
                size = 32.dp,
            )
        }
    )
}

/**
 * Uses only TalsalorMaterialTheme with no colors provider, showing the default live-content
 * colors.
 */
@TalsalorPreviews
@Composable
private fun PreviewVoiceNotePlayerWithCloseButtonStation() {
    TalsalorMaterialTheme {
        // The trailing lambda binds to onCloseClick, the last parameter; url is null and the
        // waveform is empty.
        VoiceNotePlayerWithCloseButton(url = null, weightedWaveform = emptyList()) { }
    }
}

@TalsalorPreviews
@Composable
private fun PreviewVoiceNotePlayerWithCloseButtonChannel() {
    val zaynBlue = Color(0xFF0529D1)
    val bgColor = zaynBlue.asChannelBackgroundColor()

    TalsalorMaterialTheme {
        Surface(color = bgColor) {
            // Overriding LocalLiveContentColors here makes the button's countdown-background color
            // come from channelColors instead of the default.
            CompositionLocalProvider(
                LocalLiveContentColors provides channelColors(zaynBlue)
            ) {
                VoiceNotePlayerWithCloseButton(url = null, weightedWaveform = emptyList()) { }
            }
        }
    }
}
