/*
 * Draws a round mute toggle that only displays state: the caller supplies the muted flag as a
 * lambda and handles clicks, so the button never changes the mute state itself. Each recomposition
 * reads isMuted() once and picks the icon, circle color and tint for that frame.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun LiveContentMuteButton(
    iconColor: Color = LocalLiveContentColors.current.containerColor,
    isMuted: () -> Boolean,
    onClick: () -> Unit,
) {
    // Unmuted uses iconColor (by default the live-content container color) with the default
    // foreground tint. Muted switches to the inverse background and foreground pair, so the muted
    // state shows as a high-contrast badge.
    val (mutedIcon, backgroundColor, tint) = if (!isMuted()) {
        Triple(R.drawable.ic_volume_on, iconColor, TalsalorTheme.fgDefault)
    } else {
        Triple(R.drawable.ic_volume_off, TalsalorTheme.bgInverse, TalsalorTheme.fgInverse)
    }

    IconButton(onClick = onClick) {
        // The background is applied before the 4dp padding, so the circle spans the full icon
        // bounds and the glyph sits inset inside it.
        Icon(
            painter = painterResource(mutedIcon),
            contentDescription = null,
            modifier = Modifier
                .background(backgroundColor, CircleShape)
                .padding(4.dp),
            tint = tint,
        )
    }
}
