package com.talsalor.app.artist_promo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsalor.app.shared.ui.VerifiedAvatar

/**
 * A 48dp avatar with a 20dp verified badge; the badge ring takes the caller's background, so it
 * matches the surface behind it.
 */
@Composable
internal fun VoiceNotePlayerVerifiedAvatar(
    artistThumbnailUrl: String?,
    modifier: Modifier = Modifier,
    background: Color,
    onClick: (() -> Unit)? = null
) {
    val avatarSize = 48.dp
    val badgeSize = 20.dp

    VerifiedAvatar(
        avatar = artistThumbnailUrl.orEmpty(),
        modifier = modifier,
        avatarSize = avatarSize,
        badgeSize = badgeSize,
        offsetX = 4.dp,
        offsetY = 4.dp,
        color = background,

        onClick = onClick
    )
}
