/*
 * Draws a 64dp-tall, shadowed pill-shaped surface holding a verified artist avatar, a waveform and
 * optional trailing content, in that order. The same background colour fills the surface, the
 * avatar's badge ring and the blend behind the waveform's unfilled bars. The file also holds a
 * fixed integer list in the same form as waveformData.
 */
package com.talsalor.app.artist_promo.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.transparentBlack25

/**
 * The progress value is handed to the waveform unchanged as its fraction.
 */
@Composable
internal fun VoiceNotePlayer(
    modifier: Modifier = Modifier,
    artistThumbnailUrl: String?,
    waveformData: List<Int>,
    progress: Float = 0f,
    background: Color = LocalLiveContentColors.current.voicePlayerBackgroundColor,
    endIcon: @Composable () -> Unit = {}
) {
    // Waveform colours always come from the composition local, even when a caller passes its own
    // background.
    val colors = LocalLiveContentColors.current

    // A 100dp corner radius is more than half the 64dp height, so both ends draw as semicircles.
    Surface(
        modifier = modifier
            .shadow(4.dp, ambientColor = transparentBlack25, spotColor = transparentBlack25)
            .height(64.dp),
        shape = RoundedCornerShape(100.dp),
        color = background,
    ) {
        // The unfilled colour is composited over the background, so its bars show the colour they
        // would have against this surface.
        Row(verticalAlignment = Alignment.CenterVertically) {
            VoiceNotePlayerVerifiedAvatar(artistThumbnailUrl, Modifier.padding(8.dp), background)

            // Display only: seeking through the waveform is ignored here
            AudioWaveform(
                unfilledBrush = SolidColor(colors.voiceUnfilledColor.compositeOver(background)),
                filledBrush = SolidColor(colors.voiceFilledColor),
                barWidth = 2.dp,
                barGap = 2.dp,
                waveformFraction = progress,
                waveformData = waveformData,
                onWaveformFractionUpdate = { },
            )

            // With the default empty lambda, nothing follows the waveform.
            endIcon()
        }
    }
}

/**
 * A constant sample of waveform values that can be passed as waveformData.
 */
internal val mockWeightedWaveform = listOf(
    33,
    36,
    34,
    42,
    38,
    42,
    41,
    43,
    42,
    41,
    34,
    34,
    36,
    35,
    39,
    39,
    38,
    36,
    43,
    38,
    38,
    38,
    37,
    35,
    34,
    39,
    38,
    37,
    42,
    39,
    36,
    39,
    39,
    35,
    35,
    34,
    40,
    39,
    37,
    43,
    37,
    38,
    40,
    37,
    37,
    32,
    35,
    38,
    39,
    38,
    34,
    41,
    29,
    43,
    35,
    38,
    35,
    36,
    40,
    38,
    36,
    33,
    43,
    38,
    40,
    37,
    37,
    34,
    35,
    37,
    39,
    37,
    39,
    44,
    31,
    43,
    37,
    35,
    36,
    34,
    39,
    40,
    39,
    38,
    43,
    30,
    44,
    37,
    38,
    34,
    39,
    40,
    38,
    39,
    41,
    27,
)
