package com.talsalor.app.station.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.station.ui.LocalLiveContentColors

/**
 * Row shown above the chats while older ones are fetched.
 */
@Composable
fun LoadingChatBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = LocalLiveContentColors.current.contentColor,
        )
    }
}

/**
 * Keeps the topmost chat clear of the chat banner that ChatBannerHolder draws over the list.
 */
@Composable
fun ChatBanner(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(72.dp))
}
