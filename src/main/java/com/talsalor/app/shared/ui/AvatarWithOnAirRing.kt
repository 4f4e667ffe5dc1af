package com.talsalor.app.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.talsalor.app.station.model.business.TalsalorImage
import com.talsalor.app.theme.purple70
import com.talsalor.app.theme.red40

/**
 * Avatar with a gradient ring and an "ON AIR" tag when onAir is true.
 *
 * @param onAir whether the user is currently on air (shows the avatar ring and tag)
 * @param image the user's avatar image
 */
@Composable
fun AvatarWithOnAirRingAndTag(
    onAir: Boolean = false,
    image: TalsalorImage? = null,
) {
    // Padding comes before background, so the gradient is drawn inside a 2dp clear margin. The
    // avatar's own 2dp surface padding lets the gradient show as a 2dp ring around it.
    val ringModifier = if (onAir) {
        Modifier.padding(2.dp).background(
            brush = Brush.verticalGradient(listOf(red40, purple70)),
            shape = CircleShape
        )
    } else Modifier
    // The tag is hidden with alpha rather than left out, so it stays composed and keeps its layout
    // space either way.
    val tagAlpha = if (onAir) 1f else 0f

    Box {
        Box(ringModifier) {
            val avatarModifier =
                Modifier.padding(2.dp).background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = CircleShape
                )
            Avatar(image?.url, avatarModifier, 50.dp)
        }
        // Offset moves the tag 2dp below the bottom edge without changing layout size, so it
        // overlaps the ring.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .offset(y = 2.dp)
        ) {
            AirStatusTag(Modifier.alpha(tagAlpha), true)
        }
    }
}
