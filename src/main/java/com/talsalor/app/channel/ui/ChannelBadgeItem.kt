/*
 * Renders a channel badge by loading the image at the given URL asynchronously.
 */
package com.talsalor.app.channel.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun ChannelBadgeItem(
    modifier: Modifier = Modifier,
    url: String
) {
    // The 17dp size is chained onto the caller's modifier, so the caller's other modifiers still
    // apply.
    AsyncImage(
        modifier = modifier.size(17.dp),
        model = url,
        contentDescription = "channel badge"
    )
}
