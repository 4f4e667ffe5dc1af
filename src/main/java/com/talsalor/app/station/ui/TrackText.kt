package com.talsalor.app.station.ui

import androidx.compose.foundation.basicMarquee
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/**
 * One line of track name, cut with an ellipsis when too long.
 */
@Composable
fun TrackTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = LocalLiveContentColors.current.contentColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * One line of artist name. With alwaysSelected a name too long for the line scrolls (marquee)
 * instead of being cut.
 */
@Composable
fun TrackArtist(
    text: String,
    modifier: Modifier = Modifier,
    alwaysSelected: Boolean = false,
) {
    Text(
        text = text,
        modifier = if (alwaysSelected) modifier.basicMarquee() else modifier,
        color = LocalLiveContentColors.current.statusContentColor,
        fontSize = 12.sp,
        overflow = if (alwaysSelected) TextOverflow.Clip else TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
