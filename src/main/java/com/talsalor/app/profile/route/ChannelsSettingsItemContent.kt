/*
 * Renders the channels settings row, passing showChannelMembers through as showChannels and
 * forwarding the toggle callback unchanged. The row itself decides how the Boolean it receives is
 * used, so this class only adds padding around it.
 */
package com.talsalor.app.profile.route

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ChannelsSettingsItemContent(
    private val showChannelMembers: Boolean,
    private val onToggleShowChannelsSettings: (Boolean) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // The padding calls stack: start 24dp, top 8dp, bottom 16 + 8 = 24dp.
        ChannelsRowSection(
            modifier = Modifier.padding(
                start = 24.dp,
                bottom = 16.dp
            ).padding(
                vertical = 8.dp
            ),
            showChannels = showChannelMembers,
            onToggleShowChannels = onToggleShowChannelsSettings
        )
    }
}
