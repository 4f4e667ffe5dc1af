/*
 * Draws a fixed-height tile in a given or theme color with a channel image centered in it. When
 * the caller supplies onClick, the whole tile becomes tappable and reports the channel id back.
 */
package com.talsalor.app.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ChannelLogoBox(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    color: Color? = null,
    channelId: Long,
    onClick: ((Long) -> Unit)? = null,
    height: Dp = 160.dp,
    maxWidth: Dp = 200.dp,
) {
    Box(
        modifier = modifier
            .height(height)
            .background(color = color ?: TalsalorTheme.bgDefault)
            .clickable(enabled = onClick != null) { onClick?.invoke(channelId) },
        contentAlignment = Alignment.Center
    ) {
        // The image is capped at maxWidth and held at 16:9. With the defaults that is at most 200
        // by about 112.5 dp, which fits inside the 160 dp tile height.
        AsyncImage(
            model = imageUrl ?: "",
            contentDescription = "Channel logo",
            modifier = Modifier
                .widthIn(max = maxWidth)
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.FillWidth
        )
    }
}
