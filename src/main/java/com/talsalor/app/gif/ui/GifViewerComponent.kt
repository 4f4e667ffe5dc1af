package com.talsalor.app.gif.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.talsalor.app.chat.ui.ChatGifFooter
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.composables.rememberGifPainter
import com.talsalor.app.theme.shapes

/**
 * The gif at full width with the Giphy footer. Reposting is for subscribers: for anyone else the
 * repost button opens the upsell instead.
 */
@Composable
fun GifViewerComponent(
    modifier: Modifier = Modifier,
    gif: Gif,
    isAllowRepost: Boolean,
    isUserSubscribed: Boolean,
    userUpsellClick: () -> Unit,
    userRepostClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = rememberGifPainter(gif.largeUrl),
            contentDescription = "gif",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(gif.width.toFloat() / gif.height.coerceAtLeast(1))
                .clip(shapes.small),
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.height(8.dp))
        ChatGifFooter(
            showRepost = isAllowRepost,
            onRepostClick = if (isUserSubscribed) userRepostClick else userUpsellClick
        )
    }
}
