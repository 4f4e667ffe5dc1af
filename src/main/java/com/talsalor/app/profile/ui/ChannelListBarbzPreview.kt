/*
 * Preview content that renders the profile channel list holding only the mock membership, with
 * 16dp vertical padding.
 */
package com.talsalor.app.profile.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val channelListBarbzPreview: @Composable (() -> Unit) = @Composable {
    ChannelListInProfile(channels = listOf(mockBarbzChannelMembership), modifier = Modifier.padding(vertical = 16.dp))
}
