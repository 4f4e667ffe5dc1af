/*
 * Wraps caller-supplied row content in a clickable surface that is clipped to the medium shape and
 * coloured from the live content colour scheme.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.shapes

@Composable
fun TalsalorChatBanner(
    modifier: Modifier = Modifier,
    onBannerClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    Surface(
        modifier = modifier
            .clip(shapes.medium)
            .clickable { onBannerClick.invoke() },
        color = LocalLiveContentColors.current.chatBannerColors.color,
        contentColor = LocalLiveContentColors.current.chatBannerColors.contentColor
    ) {
        Row(
            modifier = Modifier
                .padding(4.dp)
                .padding(start = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}
