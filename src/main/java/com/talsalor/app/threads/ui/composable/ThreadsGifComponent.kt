/*
 * Shows a GIF attachment as a full-width card: a cropped 200dp image loaded by rememberGifPainter
 * from the Gif's largeUrl, then a small attribution row with the Giphy icon and label. Tapping the
 * image hands the whole Gif back through onGifClick. The attribution row does not respond to taps.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.composables.rememberGifPainter
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ThreadsGifComponent(
    modifier: Modifier = Modifier,
    gif: Gif,
    onGifClick: (Gif) -> Unit
) {
    // The outer clip rounds the whole column, including the attribution row, while the image is
    // clipped again so its own corners stay rounded.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(ShapeDefaults.Medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here. Because clip comes before background, the subtle background
        // shown before the GIF loads also has rounded corners. Because clickable comes last, its
        // press indication is drawn inside the clipped shape too.
        Image(
            painter = rememberGifPainter(gif.largeUrl),
            contentDescription = "gif",
            modifier = Modifier
                .clip(ShapeDefaults.Medium)
                .fillMaxWidth()
                .height(200.dp)
                .background(TalsalorTheme.bgSubtle)
                .clickable {
                    onGifClick(gif)
                },
            contentScale = ContentScale.Crop
        )
        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon uses the same attribution string as its content description, so a screen
            // reader hears that text next to the Text below.
            Image(
                painter = painterResource(R.drawable.ic_giphy_36),
                contentDescription = stringResource(R.string.gifs_via_giphy),
            )

            Text(
                text = stringResource(R.string.gifs_via_giphy),
                color = TalsalorTheme.fgMuted,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
