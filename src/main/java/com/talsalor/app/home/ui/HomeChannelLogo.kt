/*
 * Shows a channel's logo image at a fixed 16:9 shape with a capped width.
 */
package com.talsalor.app.home.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.talsalor.app.live_content.model.business.Channel

@Composable
fun HomeChannelLogo(
    channel: Channel,
    modifier: Modifier = Modifier
) {
    // widthIn caps the width at 244 dp and aspectRatio sets the height from it, for example 244 dp
    // wide gives about 137 dp tall; a null logo or url is passed as an empty string, not null.
    AsyncImage(
        modifier =
            modifier
                .widthIn(max = 244.dp)
                .aspectRatio(16f / 9f),
        model = channel.logo?.url.orEmpty(),
        contentDescription = "Channel logo",
        contentScale = ContentScale.FillWidth
    )
}
