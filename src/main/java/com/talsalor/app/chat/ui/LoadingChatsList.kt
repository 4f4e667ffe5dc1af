package com.talsalor.app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun LoadingChatsList() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Twenty shimmer rows, 8 dp apart, stand in for messages while chats load.
        repeat(20) {
            ShimmerLoadingChatMessage()
        }
    }
}
