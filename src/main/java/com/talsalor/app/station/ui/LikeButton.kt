/*
 * Shows a heart toggle and a like count for a track. The liked state comes only from
 * trackLikeInfo, and a tap only reports the requested new state through onLikeToggle. The count is
 * held locally and resynced from trackLikeInfo.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.ext.formatted
import com.talsalor.app.likes.model.TrackLikeInfo
import com.talsalor.app.theme.transparentWhite70

@Composable
fun LikeButton(
    modifier: Modifier = Modifier,
    trackLikeInfo: TrackLikeInfo,
    onLikeToggle: (Boolean) -> Unit = {},
    initialLikeCount: Long,
    color: Color = transparentWhite70
) {

    // Seeded once from initialLikeCount, since remember has no key; later changes to
    // initialLikeCount are ignored, and only the effect below updates this value.
    var likeCount by remember { mutableStateOf(initialLikeCount) }

    // Runs on first composition and again whenever trackLikeInfo.likeCount changes, so the seeded
    // initialLikeCount shows only until this effect first runs.
    LaunchedEffect(trackLikeInfo.likeCount) {
        likeCount = trackLikeInfo.likeCount
    }

    // The click changes nothing locally; it asks for the opposite of the current isLiked, and the
    // icon flips only when the caller passes a new trackLikeInfo.
    IconButton(
        onClick = { onLikeToggle(!trackLikeInfo.isLiked) },
        modifier = modifier
    ) {
        // The filled heart is tinted from LocalLiveContentColors rather than from color, so it
        // follows whichever palette an ancestor provides.
        if (trackLikeInfo.isLiked) {
            Image(
                painter = painterResource(R.drawable.ic_favorite_fill_24),
                contentDescription = "unlike song",
                colorFilter = ColorFilter.tint(LocalLiveContentColors.current.likeButtonColor)
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_favorite_24),
                contentDescription = "like song",
                colorFilter = ColorFilter.tint(color)
            )
        }
    }
    // Negative counts are clamped, so a count of -3 is shown as formatted 0. The Text is a sibling
    // of the IconButton, so its placement depends on the caller's layout, and the -8dp offset
    // moves it left.
    Text(
        text = likeCount.coerceAtLeast(0L).formatted(),
        modifier = Modifier.offset(x = (-8).dp),
        color = color,
        style = MaterialTheme.typography.bodySmall
    )
}
