/*
 * Renders an avatar inside AnimatedRingBackgroundShadowLayout, passing the ring colour, background
 * colour and size to the layout and reusing that size for the avatar.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.theme.TalsalorTheme

@Composable
fun AvatarWithAnimatedRingBackgroundAndShadow(
    modifier: Modifier = Modifier,
    url: String?,
    ringColor: Color,
    backgroundColor: Color = TalsalorTheme.bgDefault,
    size: Dp
) {
    // The caller's modifier goes to the layout, not the avatar, whose vertical padding of 33.dp
    // stays fixed whatever the caller passes.
    AnimatedRingBackgroundShadowLayout(
        modifier,
        ringColor = ringColor,
        backgroundColor = backgroundColor,
        size = size,
        content = {
            Avatar(
                url,
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = 33.dp
                ),
                size = size
            )
        })
}
