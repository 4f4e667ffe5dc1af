/*
 * Shows a remotely loaded channel logo in a full-width 128dp band, filled with the given color, or
 * transparent when color is null.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun ThreadsChannelLogo(url: String?, color: Color?) {
    // Background comes before padding, so the color fills all 128dp while the 32dp vertical
    // padding leaves 64dp for the image.
    AsyncImage(
        modifier = Modifier
            .fillMaxWidth()
            .height(128.dp)
            .background(color ?: Color.Transparent)
            .padding(vertical = 32.dp),
        model = url,
        contentDescription = "Channel Logo",
    )
}
