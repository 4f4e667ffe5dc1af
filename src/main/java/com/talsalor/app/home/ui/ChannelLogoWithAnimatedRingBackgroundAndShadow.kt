/*
 * Shows a channel's logo inside an animated ring layout. The ring takes the channel's accent
 * colour, or the theme's default background when the channel has no accent colour.
 */
package com.talsalor.app.home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.shared.ui.AnimatedRingBackgroundShadowLayout
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ChannelLogoWithAnimatedRingBackgroundAndShadow(
	modifier: Modifier = Modifier,
	channel: Channel,
	backgroundColor: Color = TalsalorTheme.bgDefault
) {
	val ringColor = channel.accentColor ?: TalsalorTheme.bgDefault
	AnimatedRingBackgroundShadowLayout(
		modifier = modifier,
		ringColor = ringColor,
		backgroundColor = backgroundColor,
	) {
		// The 42dp padding insets the logo inside the layout's content slot.
		HomeChannelLogo(
			channel = channel,
			modifier = Modifier.padding(42.dp)
		)
	}
}
