/*
 * Preview content rendering the profile channel list from mock cards, padded 16dp vertically.
 */
package com.talsalor.app.profile.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Internal so the surface preview can reuse it as content.
 */
internal val channelListCardsPreview: @Composable (() -> Unit) = @Composable {
    ChannelListInProfile(channels = mockChannelCards, modifier = Modifier.padding(vertical = 16.dp))
}
