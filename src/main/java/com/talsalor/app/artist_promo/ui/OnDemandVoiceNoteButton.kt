/*
 * Draws a circular tappable button showing an artist avatar with a small audio badge on its
 * top-right corner, tinted from the live content colours. Two previews render it over a
 * channel-coloured surface and over black. Each preview passes a background composited over the
 * surface it sits on.
 */
package com.talsalor.app.artist_promo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.artist_promo.model.state.mockVoiceNoteUiState
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.station.ui.asChannelBackgroundColor
import com.talsalor.app.station.ui.channelColors
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.station.ui.TalsalorPreviews
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.transparentWhite15

/**
 * The default is read from LocalLiveContentColors at composition, so the button follows the
 * current station colours. Over an opaque background, the composited colour is opaque too.
 */
@Composable
fun OnDemandVoiceNoteButton(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    backgroundColor: Color = transparentWhite15.compositeOver(
        LocalLiveContentColors.current.backgroundColor
    ),
    onClick: () -> Unit
) {
    // Clip comes before clickable and background, so both the ripple and the fill are circular.
    // The 8dp padding inside them leaves a ring around the 32dp avatar, making the button 48dp
    // across.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .clickable { onClick() }
            .background(backgroundColor)
            .padding(8.dp)
    ) {
        // The avatar gets the same callback, so a tap on it and a tap on the surrounding ring both
        // reach onClick.
        Avatar(imageUrl, size = 32.dp, onClick = onClick)
        // The badge is pushed 2dp right and 2dp up past the corner and filled with the button's
        // own background, so it reads as cut out of the avatar. Padding before size gives a 16dp
        // disc around a 12dp glyph.
        Icon(
            painterResource(R.drawable.ic_audio_20),
            contentDescription = "audio",
            modifier = Modifier.align(Alignment.TopEnd)
                .offset(2.dp, (-2).dp)
                .background(backgroundColor, CircleShape)
                .padding(2.dp)
                .size(12.dp),
            tint = LocalLiveContentColors.current.contentColor
        )
    }
}

@TalsalorPreviews
@Composable
private fun PreviewOnDemandVoiceNoteButton() {
    val color = Color(0xFF0529D1)
    // The surface colour is derived from this channel colour, and the same colour feeds
    // channelColors below, so the surface and the badge tint come from one source.
    val background = color.asChannelBackgroundColor()
    TalsalorMaterialTheme {
        Surface(color = background) {
            CompositionLocalProvider(
                LocalLiveContentColors provides channelColors(color)
            ) {
                // Compositing over the local surface colour keeps the ring and badge matching what
                // is drawn behind them.
                OnDemandVoiceNoteButton(
                    imageUrl = mockVoiceNoteUiState.artistThumbnailUrl,
                    backgroundColor = transparentWhite15.compositeOver(background),
                    onClick = {}
                )
            }
        }
    }
}

@TalsalorPreviews
@Composable
private fun PreviewOnDemandVoiceNoteButtonStation() {
    TalsalorMaterialTheme {
        // No CompositionLocalProvider here, so the badge tint comes from the default
        // LocalLiveContentColors.
        Surface(color = Color.Black) {
            OnDemandVoiceNoteButton(
                imageUrl = mockVoiceNoteUiState.artistThumbnailUrl,
                backgroundColor = transparentWhite15.compositeOver(Color.Black),
                onClick = {}
            )
        }
    }
}
