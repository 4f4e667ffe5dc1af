/*
 * Shows a GIF chat message as a rounded card with the GIF widget above a footer. A tap anywhere on
 * the card passes the gif to onGifClick, and the footer's repost action passes the same gif to
 * onRepostClick.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.shapes

@Composable
fun ChatGifComponent(
    modifier: Modifier = Modifier,
    gif: Gif,
    onGifClick: (Gif) -> Unit,
    onRepostClick: (Gif) -> Unit
) {
    // Clip comes before background and clickable, so both the fill and the press ripple follow the
    // large shape. The outer 4dp margin is outside the clickable area, while the inner 8dp padding
    // is tappable. IntrinsicSize.Max sizes the card to its widest child.
    Column(
        modifier = modifier
            .padding(4.dp)
            .clip(shapes.large)
            .background(LocalLiveContentColors.current.containerColor)
            .width(IntrinsicSize.Max)
            .clickable { onGifClick(gif) }
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ChatGifWidget(gif = gif)
        Spacer(modifier = Modifier.height(8.dp))
        // The footer's callback takes no argument, so it is wrapped to pass this card's gif along.
        ChatGifFooter(onRepostClick = {
            onRepostClick(gif)
        })
    }
}
