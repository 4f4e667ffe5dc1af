/*
 * Draws an avatar with a verified badge laid over its bottom-end corner. One overload takes a
 * drawable resource id and the other takes a URL string, and each is passed on to Avatar with the
 * click handler. A Box stacks the badge on top of the avatar. The resource overload works out the
 * badge offset from badgeSize, while the URL overload takes the offsets as parameters.
 */
package com.talsalor.app.shared.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.R

@Composable
fun VerifiedAvatar(
    @DrawableRes avatar: Int,
    modifier: Modifier = Modifier,
    avatarSize: Dp,
    badgeSize: Dp = 20.dp,
    color: Color,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier
    ) {
        Avatar(
            resId = avatar,
            size = avatarSize,
            onClick = onClick
        )

        // The badge offset shifts by half of the badge's extra size beyond 20dp
        val adjustment = badgeSize - 20.dp
        val xAdjustment = adjustment.div(2)
        // For the default 20dp badge the adjustment is 0, so the badge moves 2dp left and 4dp up.
        // For a 28dp badge, half the 8dp excess is 4dp, giving offsets of 2dp and 0dp.
        val extraOffsetX = xAdjustment - 2.dp
        val extraOffsetY = xAdjustment - 4.dp
        // Background comes before padding and size, so the colored circle is badgeSize plus 4dp
        // across and shows as a 2dp ring around the icon.
        Image(
            painter = painterResource(id = R.drawable.verified_fill_color_24),
            contentDescription = "verified",
            modifier = Modifier
                .align(alignment = Alignment.BottomEnd)
                .offset(x = extraOffsetX, y = extraOffsetY)
                .background(color, CircleShape)
                .padding(2.dp)
                .size(badgeSize)
        )
    }
}

@Composable
fun VerifiedAvatar(
    avatar: String,
    modifier: Modifier = Modifier,
    avatarSize: Dp,
    badgeSize: Dp = 20.dp,
    offsetX: Dp = 4.dp,
    offsetY: Dp = 4.dp,
    color: Color,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier
    ) {
        Avatar(
            url = avatar,
            size = avatarSize,
            onClick = onClick
        )

        // The default positive offsets push the badge 4dp right and 4dp down beyond the bottom-end
        // corner.
        Image(
            painter = painterResource(id = R.drawable.verified_fill_color_24),
            contentDescription = "verified",
            modifier = Modifier
                .align(alignment = Alignment.BottomEnd)
                .offset(x = offsetX, y = offsetY)
                .background(color, CircleShape)
                .padding(2.dp)
                .size(badgeSize)
        )
    }

}
