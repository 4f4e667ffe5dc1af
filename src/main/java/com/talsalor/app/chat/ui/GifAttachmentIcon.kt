/*
 * Renders a small gif attachment button and a wrapper that pairs it with a one-time tooltip
 * balloon. The button shows a gif image when nothing is attached and a count once a gif is
 * attached. The wrapper reads a seen flag from a composition local and shows the balloon above the
 * icon after loading ends. Tapping the tooltip or the icon first calls onGifTooltipDismiss, then
 * forwards the attach click with whether a gif is attached.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.talsalor.app.R
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.ui.rememberBalloonBuilder
import com.talsalor.app.station.provider.LocalHasSeenGifTooltip
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.transparent
import com.talsalor.app.tooltip.ui.ToolTip

@Composable
fun GifAttachmentIcon(
    modifier: Modifier = Modifier,
    gif: Gif?,
    gifCount: Int = 1,
    gifButtonColor: Color = LocalLiveContentColors.current.gifButtonColor,
    onGifClick: (Boolean) -> Unit,
) {
    // A gif is already attached to the message
    val isGifAttached = gif != null
    // The click reports isGifAttached, so the caller can tell attaching a new gif from acting on
    // one already attached.
    IconButton(
        onClick = { onGifClick(isGifAttached) },
        modifier = modifier.size(28.dp),
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = if (isGifAttached) gifButtonColor else transparent,
            contentColor = TalsalorTheme.fgDefault
        )
    ) {
        // Show the attachment icon or the gif count
        if (!isGifAttached) {
            Image(
                painter = painterResource(id = R.drawable.ic_gif_color),
                contentDescription = "Gif"
            )
        } else {
            // The wrapper below passes only gif, so gifCount keeps its default and this shows 1
            // there.
            Text(
                text = gifCount.toString(),
                fontSize = 12.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun GifAttachmentIconWithTooltip(
    gifAttachmentState: Gif?,
    isLoading: Boolean,
    onAttachGifClick: (Boolean) -> Unit,
    onGifTooltipDismiss: () -> Unit,
) {
    // dismissOnClick is off; the tooltip and icon callbacks below close it and record it as seen.
    Balloon(
        builder = rememberBalloonBuilder(dismissOnClick = false),
        balloonContent = {
            ToolTip(text = stringResource(R.string.gifs_tooltip_text)) {
                // Record the tooltip as seen before forwarding, so a tap on the tooltip acts like
                // a tap on the icon.
                onGifTooltipDismiss()
                onAttachGifClick(gifAttachmentState != null)
            }
        },
    ) { balloonWindow: BalloonWindow ->
        val hasSeenGifTooltip by LocalHasSeenGifTooltip.current
        // Reruns whenever the seen flag or loading changes. While loading and not yet seen,
        // neither branch runs and the balloon is left as it is.
        LaunchedEffect(hasSeenGifTooltip.not(), isLoading) {
            // Show the tooltip once loading is done, unless it was already seen
            if (!isLoading && !hasSeenGifTooltip) {
                balloonWindow.showAlignTop()
            } else if (hasSeenGifTooltip) {
                balloonWindow.dismiss()
            }
        }
        GifAttachmentIcon(gif = gifAttachmentState) { isGifAttached ->
            if (!hasSeenGifTooltip) {
                // Only a tap while the tooltip is still unseen records it and closes the balloon.
                // Later taps just forward the click.
                onGifTooltipDismiss()
                balloonWindow.dismiss()
            }
            onAttachGifClick(isGifAttached)
        }
    }
}
