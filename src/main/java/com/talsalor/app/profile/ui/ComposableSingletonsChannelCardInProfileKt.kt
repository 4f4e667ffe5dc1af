package com.talsalor.app.profile.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable content used by the channel card previews.
 */
internal object ComposableSingletonsChannelCardInProfileKt {
/**
 * Passes a non-null callback that ignores the channel id, where barbzCard passes null, so both
 * onClick cases get a preview.
 */
val barbzCardWithCallback: @Composable (() -> Unit) = @Composable {
    ChannelCardInProfile(state = mockBarbzChannelMembership, modifier = Modifier.padding(all = 16.dp), onClick = { channelId -> })
}
val surfaceBarbzCardWithCallback: @Composable (() -> Unit) = @Composable {
    // Surface puts the theme's surface background and content color behind the card; the other
    // surface wrappers do the same.
    Surface(content = ComposableSingletonsChannelCardInProfileKt.barbzCardWithCallback)
}
val barbzCard: @Composable (() -> Unit) = @Composable {
    ChannelCardInProfile(state = mockBarbzChannelMembership, modifier = Modifier.padding(all = 16.dp), onClick = null)
}
val surfaceBarbzCard: @Composable (() -> Unit) = @Composable {
    Surface(content = ComposableSingletonsChannelCardInProfileKt.barbzCard)
}
val armyCard: @Composable (() -> Unit) = @Composable {
    // Leaves out onClick, so that parameter's default value applies.
    ChannelCardInProfile(state = mockArmyChannelCardInProfile, modifier = Modifier.padding(all = 16.dp))
}
val surfaceArmyCard: @Composable (() -> Unit) = @Composable {
    Surface(content = ComposableSingletonsChannelCardInProfileKt.armyCard)
}
val armyCardAgain: @Composable (() -> Unit) = @Composable {
    // The trailing positional false compiles only while state and modifier are the first two
    // parameters of ChannelCardInProfile.
    ChannelCardInProfile(state = mockArmyChannelCardInProfile, modifier = Modifier.padding(all = 16.dp), false)
}
val surfaceArmyCardAgain: @Composable (() -> Unit) = @Composable {
    Surface(content = ComposableSingletonsChannelCardInProfileKt.armyCardAgain)
}
}
