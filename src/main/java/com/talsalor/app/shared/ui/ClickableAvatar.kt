/*
 * Shows a remote avatar cropped to a circle, with a badge in the bottom-end corner. The badge is a
 * progress spinner while isLoading is true, otherwise an edit icon. The image and the edit icon
 * call the same onClick, and while loading nothing is tappable.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun EditableAvatar(
    imageUrl: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    size: Dp,
    onClick: () -> Unit = {},
) {
    // Used by Coil when the URL fails. While the request is pending, a muted colour fills the
    // circle instead.
    val painter = painterResource(R.drawable.avatar_default)
    // The 2 dp padding sits outside the clip, so the image is `size` across and takes `size` plus
    // 4 dp of layout.
    var imageModifier = Modifier
        .padding(2.dp)
        .clip(CircleShape)
        .size(size)

    // Clickable is added only when not loading, so the image ignores taps while the spinner shows.
    if (!isLoading) {
        imageModifier = imageModifier.clickable(onClick = onClick)
    }

    Box(modifier = modifier) {
        AsyncImage(
            model = imageUrl,
            contentDescription = "avatar",
            modifier = imageModifier,
            placeholder = ColorPainter(TalsalorTheme.bgMuted),
            error = painter
        )

        // Shared by spinner and edit icon: pinned over the image's corner on a circular fill with
        // a 4 dp inset.
        val badgeModifier = Modifier
            .align(Alignment.BottomEnd)
            .background(TalsalorTheme.fgOnEmphasis, CircleShape)
            .padding(4.dp)
        if (isLoading) {
            CircularProgressIndicator(
                modifier = badgeModifier
                    .size(24.dp),
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.ic_edit),
                contentDescription = null,
                modifier = badgeModifier
                    .clickable(onClick = onClick),
                tint = Color.Black
            )
        }
    }
}
