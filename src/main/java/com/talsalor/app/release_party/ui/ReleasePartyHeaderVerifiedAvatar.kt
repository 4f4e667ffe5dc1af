package com.talsalor.app.release_party.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsalor.app.shared.ui.VerifiedAvatar

/**
 * Size of the artist avatar in the release-party header, in dp.
 */
const val headerVerifiedAvatarSizeDp = 80

/**
 * The artist avatar with the verified badge, ringed in [containerColor] so it stands out from the
 * header image it overlaps.
 */
@Composable
fun ReleasePartyHeaderVerifiedAvatar(
    imgUrl: String?,
    modifier: Modifier = Modifier,
    containerColor: Color,
) {
    VerifiedAvatar(
        avatar = imgUrl.orEmpty(),
        modifier = modifier.border(4.dp, containerColor, CircleShape),
        avatarSize = headerVerifiedAvatarSizeDp.dp,
        badgeSize = 24.dp,
        color = containerColor,
    )
}
