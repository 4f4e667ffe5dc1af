/*
 * Shows the current channel's logo inside a colored animated ring, and slides it up out of view
 * while shrinking it whenever the shared minimize flag turns on. The channel, the live-content
 * loading state and the minimize flag all come from composition locals, so callers usually pass
 * only a modifier or size.
 */
package com.talsalor.app.channel.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.shared.ui.AnimatedRingBackground
import com.talsalor.app.shared.ui.shimmer
import com.talsalor.app.station.provider.localChannel
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.provider.localMinimizeLogo
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ChannelLogo(
    modifier: Modifier = Modifier,
    channel: Channel? = localChannel.current.value,
    size: Dp = 112.dp
) {

    val liveContent by localLiveContent.current
    val minimizeLogo by localMinimizeLogo.current

    // Falls back to the theme's subtle background color when there is no channel or the channel
    // has no accent color.
    val ringColor = channel?.accentColor ?: TalsalorTheme.bgSubtle

    val spec = spring<Float>(
        stiffness = Spring.StiffnessMediumLow,
    )

    // The ratio is 1 while shown and springs toward 0 once minimized. Ring and image sizes both
    // scale by it, so 112.dp stays 112.dp at rest.
    val logoRatio by animateFloatAsState(
        targetValue = if (minimizeLogo) 0f else 1f,
        animationSpec = spec,
        label = "logo shrink",
    )

    // Visibility and the shrink ratio both follow minimizeLogo. On hiding, the logo slides up by
    // its own full height (-it) while the ring and image shrink together. Showing it again
    // reverses both.
    AnimatedVisibility(
        visible = !minimizeLogo,
        enter = slideInVertically { -it },
        exit = slideOutVertically { -it }
    ) {
        AnimatedRingBackground(
            color = ringColor,
            ringSize = size * logoRatio,
        ) {
            // With no channel or logo, the model is an empty string. The image box scales with
            // logoRatio, so at 0.5 it is 138 by 56 dp for the default size. It shimmers while live
            // content loads.
            AsyncImage(
                model = channel?.logo?.url ?: "",
                contentDescription = "Channel logo",
                modifier = Modifier
                    .size(276.dp * logoRatio, size * logoRatio)
                    .aspectRatio(144f / 81f)
                    .shimmer(liveContent.isLoading),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
