/*
 * Shows a voice note player whose trailing slot holds a countdown of the remaining play time,
 * worked out from the total duration and a starting progress fraction. Colours for the countdown
 * come from LocalLiveContentColors. The channel preview supplies channel colours through
 * CompositionLocalProvider, while the other previews use whatever that local gives when nothing is
 * provided. Neither progress nor the countdown advances inside this function, so both change only
 * when the caller passes new values.
 */
package com.talsalor.app.artist_promo.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsalor.app.ext.formatMilliAsSecondsTimer
import com.talsalor.app.station.ui.CountDownTimer
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.station.ui.asChannelBackgroundColor
import com.talsalor.app.station.ui.channelColors
import com.talsalor.app.theme.TalsalorMaterialTheme

/**
 * Pairs the waveform player with a countdown. initialProgress is a fraction in which 0 means
 * nothing played, and it is passed straight to the player as its progress.
 */
@Composable
fun VoiceNotePlayerWithCountdown(
    modifier: Modifier = Modifier,
    url: String?,
    weightedWaveform: List<Int>,
    /**
     * Duration in ms.
     */
    durationMillis: Long = 11_972L,
    initialProgress: Float = 0f,
) {
    val liveContentColors = LocalLiveContentColors.current
    // Remembered, so it survives recomposition. The LaunchedEffect below sets it to true once the
    // first composition has been applied.
    val hasCompositionCommitted = remember { mutableStateOf(false) }

    // Remaining time is duration × (1 − initialProgress), truncated toward zero by toLong(). For
    // example, 11,972 ms at 0.2 gives 11,972 − 2,394.4 = 9,577.6, shown as 9,577 ms. Both
    // initialProgress and durationMillis are remember keys, so the value is recomputed when either changes.
    val remainingTimeMillis by remember(initialProgress, durationMillis) {
        derivedStateOf {
            (durationMillis.toFloat() - initialProgress * durationMillis.toFloat()).toLong()
        }
    }

    // Keyed on Unit, so it runs once when the composable enters composition and does not relaunch
    // on recomposition.
    LaunchedEffect(Unit) {
        hasCompositionCommitted.value = true
    }

    VoiceNotePlayer(
        modifier = modifier,
        artistThumbnailUrl = url,
        waveformData = weightedWaveform,
        progress = initialProgress,
    ) {
        // coerceAtLeast keeps the display at zero when progress exceeds 1. For example, 1.5 over
        // 11,972 ms gives −5,986 ms, which is shown as 0.
        CountDownTimer(
            modifier = Modifier.padding(start = 10.dp, end = 11.dp),
            countdown = remainingTimeMillis.coerceAtLeast(0L).formatMilliAsSecondsTimer(),
            color = liveContentColors.voicePlayerCountdownColor,
            backgroundColor = liveContentColors.voicePlayerCountdownBackgroundColor,

        )
    }
}

@Preview
@Composable
private fun PreviewVoiceNotePlayerBarsChannel() {
    val channelColor = Color(0xFF0529D1)
    val backgroundColor = channelColor.asChannelBackgroundColor()

    TalsalorMaterialTheme {
        Surface(
            color = backgroundColor
        ) {
            CompositionLocalProvider(
                value = LocalLiveContentColors provides channelColors(channelColor)
            ) {
                // The player is tinted from the channel colour through the provided
                // LocalLiveContentColors.
                VoiceNotePlayerWithCountdown(
                    url = "",
                    durationMillis = 11_972L,
                    weightedWaveform = listOf(
                        1, 1, 1, 2, 3, 3, 2, 2, 1, 1, 1, 2, 2, 3, 1, 1, 2, 3, 2, 1, 2, 2,
                        2, 2, 2, 1, 1, 1, 1, 2, 2, 1, 1, 2, 3, 4, 5, 4, 3, 2, 1, 1, 2, 2, 3,
                        2, 2, 2, 2, 2, 1, 1, 2, 1, 1, 2, 2, 2, 3, 3, 2, 2, 1, 1, 2, 3, 5, 3
                    )
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewVoiceNotePlayerBarsStation() {
    TalsalorMaterialTheme {
        VoiceNotePlayerWithCountdown(
            url = "",
            durationMillis = 11_972L,
            weightedWaveform = listOf(
                1, 1, 1, 2, 3, 3, 2, 2, 1, 1, 1, 2, 2, 3, 1, 1, 2, 3, 2, 1, 2, 2,
                2, 2, 2, 1, 1, 1, 1, 2, 2, 1, 1, 2, 3, 4, 5, 4, 3, 2, 1, 1, 2, 2, 3,
                2, 2, 2, 2, 2, 1, 1, 2, 1, 1, 2, 2, 2, 3, 3, 2, 2, 1, 1, 2, 3, 5, 3
            )
        )
    }
}

@Preview
@Composable
private fun PreviewVoiceNoteProgress() {
    TalsalorMaterialTheme {
        // A progress of 0.2 previews a partly played note, so the countdown starts below the full
        // duration.
        VoiceNotePlayerWithCountdown(
            url = "",
            durationMillis = 11_972L,
            weightedWaveform = listOf(
                1, 1, 1, 2, 3, 3, 2, 2, 1, 1, 1, 2, 2, 3, 1, 1, 2, 3, 2, 1, 2, 2,
                2, 2, 2, 1, 1, 1, 1, 2, 2, 1, 1, 2, 3, 4, 5, 4, 3, 2, 1, 1, 2, 2, 3,
                2, 2, 2, 2, 2, 1, 1, 2, 1, 1, 2, 2, 2, 3, 3, 2, 2, 1, 1, 2, 3, 5, 3
            ),
            initialProgress = 0.2f,
        )
    }
}
