/*
 * Draws a channel logo as a coloured circle of circleSize with an image loaded by Coil from uri
 * centred inside, clickable only when a handler is given.
 */
package com.talsalor.app.allaccess.ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.talsalor.app.ext.conditional
import com.talsalor.app.theme.TalsalorTheme

@Composable
internal fun StatsChannelLogo(
    uri: String?,
    bgColor: Color?,
    modifier: Modifier = Modifier,
    circleSize: Dp,
    imageSize: DpSize = DpSize(60.dp, 24.dp),
    onClick: (() -> Unit)? = null,
) {
    // The caller's modifier comes first in the chain, so its sizing applies before circleSize.
    // Clip precedes clickable so the ripple stays inside the circle, and a null bgColor falls back
    // to bgMuted.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(bgColor ?: TalsalorTheme.bgMuted, CircleShape)
            .size(circleSize)
            .conditional(onClick != null) { clickable { onClick?.invoke() } },
        contentAlignment = Alignment.Center,
    ) {
        // FillBounds stretches the image to exactly imageSize (60 by 24 dp by default), ignoring
        // aspect ratio. The bgMuted placeholder matches the default circle colour while the image
        // loads.
        AsyncImage(
            model = uri,
            contentDescription = "avatar",
            modifier = Modifier.size(imageSize),
            placeholder = ColorPainter(TalsalorTheme.bgMuted),
            contentScale = ContentScale.FillBounds,
        )
    }
}
