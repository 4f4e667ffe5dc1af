/*
 * Renders a broadcaster's circular avatar with an animated speaking ring and a status badge in the
 * bottom-end corner, plus three previews. The isSpeaking and isMuted flags drive the ring's alpha,
 * while isSuspended and isMuted pick which badge, if any, is drawn. The ring colour follows the
 * LiveContentColors value provided above the call site.
 */
package com.talsalor.app.station.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.theme.black
import com.talsalor.app.theme.blue50
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.white

/**
 * The caller's modifier goes to Avatar, not the outer Box, so it shapes the image and its ring.
 * The ring alpha moves linearly over the tween's default 300 ms, so muting mid-speech fades the
 * ring out instead of cutting it.
 */
@Composable
fun BroadcasterAvatar(
    avatarUrl: String?,
    modifier: Modifier = Modifier,
    size: Dp,
    isMuted: Boolean,
    isSpeaking: Boolean,
    isSuspended: Boolean = false,
) {
    // Accent ring is visible only while speaking and not muted
    val value by animateFloatAsState(
        targetValue = if (isSpeaking && !isMuted) 1f else 0f,
        animationSpec = tween(
            easing = LinearEasing
        ),
        label = "Ring Animation"
    )
    val liveContentColors =LocalLiveContentColors.current

    Box(contentAlignment = Alignment.TopStart) {
        // The border comes before the padding, so the 2dp ring sits at the outer edge and the 4dp
        // padding leaves a gap between ring and image.
        Avatar(
            url = avatarUrl,
            size = size,
            modifier = modifier
                .border(
                    width = 2.dp,
                    color = liveContentColors.accentColor
                        .copy(alpha = value),
                    shape = CircleShape
                )
                .padding(4.dp)
        )
        // Suspension takes priority, so a suspended broadcaster never shows the mute badge, even
        // when muted.
        if (isSuspended) {
            Icon(
                painterResource(R.drawable.ic_priority_high_20),
                contentDescription = null,
                modifier = Modifier
                    .background(blue50, CircleShape)
                    .padding(4.dp)
                    .align(Alignment.BottomEnd),
                tint = TalsalorTheme.fgDefault
            )
        } else {
            // The background comes before padding and size, so the white circle covers the 20dp
            // icon plus 6dp on each side, 32dp across.
            if (isMuted) {
                Icon(
                    painterResource(R.drawable.ic_mic_off_fill_24), contentDescription = null,
                    modifier = Modifier
                        .background(white, CircleShape)
                        .align(Alignment.BottomEnd)
                        .padding(6.dp)
                        .size(20.dp),
                    tint = black
                )
            }
        }
    }
}

@Preview
@Composable
fun previewAvatarWithoutMuteIcon() {
    TalsalorMaterialTheme {
        BroadcasterAvatar(
            avatarUrl = "",
            size = 64.dp,
            isSuspended = false,
            isMuted = false,
            isSpeaking = false
        )
    }
}

@Preview
@Composable
fun previewAvatarWithMuteIcon() {
    TalsalorMaterialTheme {
        BroadcasterAvatar(
            avatarUrl = "",
            size = 64.dp,
            isSuspended = false,
            isMuted = true,
            isSpeaking = false
        )
    }
}

/**
 * With all three flags true, only the suspended badge is shown, and the ring stays hidden because
 * muting cancels it.
 */
@Preview
@Composable
fun previewAvatarWithSuspendedIcon() {
    TalsalorMaterialTheme {
        BroadcasterAvatar(
            avatarUrl = "",
            size = 64.dp,
            isSuspended = true,
            isMuted = true,
            isSpeaking = true
        )
    }
}
