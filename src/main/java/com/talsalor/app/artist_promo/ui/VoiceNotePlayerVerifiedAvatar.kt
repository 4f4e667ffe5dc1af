package com.talsalor.app.artist_promo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsalor.app.shared.ui.VerifiedAvatar

/**
 * The 20dp avatar sits in a 48dp container; the border takes the caller's background, so the 4dp
 * border matches the surface behind it.
 */
@Composable
internal fun VoiceNotePlayerVerifiedAvatar(
    artistThumbnailUrl: String?,
    modifier: Modifier = Modifier,
    background: Color,
    onClick: (() -> Unit)? = null
) {
    val containerSize = 48.dp
    val avatarSize = 20.dp

    VerifiedAvatar(
        artistThumbnailUrl = artistThumbnailUrl,
        modifier = modifier,
        containerSize = containerSize,
        avatarSize = avatarSize,
        verifiedIconSize = 4.dp,
        borderSize = 4.dp,
        borderColor = background,
        onClick = onClick
    )
}
