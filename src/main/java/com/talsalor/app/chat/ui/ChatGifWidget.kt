/*
 * Shows the GIF's large URL through rememberGifPainter, clipped to the theme's small shape and
 * cropped to fill its box.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.composables.rememberGifPainter
import com.talsalor.app.theme.shapes

@Composable
fun ChatGifWidget(gif: Gif) {
    Image(
        painter = rememberGifPainter(gif.largeUrl),
        contentDescription = "gif",
        modifier = Modifier
            .clip(shapes.small)
            .width(gif.width.coerceAtLeast(160).dp)
            .height(gif.height.coerceAtMost(240).dp),
        contentScale = ContentScale.Crop,
    )
}
