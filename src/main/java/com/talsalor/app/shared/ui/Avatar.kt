/*
 * Shows a circular avatar image. One version loads it from a possibly null URL through Coil, and
 * the other draws a drawable resource. Both clip to a circle before sizing, stretch the image to
 * fill the bounds, and ask for click handling only when onClick is given.
 */
package com.talsalor.app.shared.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import com.talsalor.app.R
import com.talsalor.app.ext.conditional
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun Avatar(
    url: String?,
    modifier: Modifier = Modifier,
    size: Dp,
    onClick: (() -> Unit)? = null,
) {
    // The default avatar painter is resolved here in composable scope and is shown if loading the
    // URL fails.
    val error = painterResource(R.drawable.avatar_default)

    // While the image loads, a muted theme colour fills the circle.
    AsyncImage(
        model = url,
        contentDescription = "avatar",
        modifier =
            modifier
                .clip(CircleShape)
                .size(size)
                .conditional(onClick != null) {
                    // The safe call is needed because onClick keeps its nullable type inside the
                    // lambda.
                    clickable { onClick?.invoke() }
                },
        placeholder = ColorPainter(TalsalorTheme.bgMuted),
        error = error,
        contentScale = ContentScale.FillBounds,
    )
}

@Composable
fun Avatar(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    size: Dp,
    onClick: (() -> Unit)? = null,
) {
    val painter = painterResource(resId)

    // A local resource draws at once, so no placeholder or error painter is needed.
    Image(
        painter = painter,
        contentDescription = "avatar",
        modifier =
            modifier
                .clip(CircleShape)
                .size(size)
                .conditional(onClick != null) {
                    clickable { onClick?.invoke() }
                },
        contentScale = ContentScale.FillBounds,
    )
}
