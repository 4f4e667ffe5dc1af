/*
 * Draws an avatar and overlays an animated bolt at the bottom-right corner, shifted 8dp outward so
 * it overhangs the avatar's edge.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.shared.composables.rememberGifPainter

@Composable
fun AvatarWithSHPlusFlair(
    modifier: Modifier = Modifier,
    url: String?,
    size: Dp,
) {
    Box {
        // The caller's modifier styles only the avatar, not the outer Box or the bolt.
        Avatar(url, modifier, size)
        // The bolt stays 38x48dp whatever size is, so it covers proportionally more of smaller
        // avatars.
        Image(
            painter = rememberGifPainter(R.drawable.bolt_animation),
            contentDescription = "Talsalor Plus Flair",
            modifier = Modifier
                .size(38.dp, 48.dp)
                .align(Alignment.BottomEnd)
                .offset(8.dp, 8.dp)
        )
    }
}
