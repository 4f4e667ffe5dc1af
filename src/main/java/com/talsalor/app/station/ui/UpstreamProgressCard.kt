/*
 * Shows a countdown card for an upstream channel that is about to start, with a progress bar and
 * cancel and join buttons. UpstreamProgressCard animates one float from 0 to 1 over the state's
 * duration, and both the countdown text and the bar width read that value. A separate effect waits
 * out the remaining time and then reports the end through onUiEvent. UpstreamCardButton draws the
 * two buttons, and buildUpstreamDescription builds the description text with the channel name in
 * bold.
 */
package com.talsalor.app.station.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.channel.model.UpstreamState
import com.talsalor.app.ext.appendSpace
import com.talsalor.app.ext.delay
import com.talsalor.app.shared.ui.AnimatedRingBackgroundShadowLayout
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.transparentBlack30
import com.talsalor.app.theme.transparentWhite20

@Composable
fun UpstreamProgressCard(
    modifier: Modifier = Modifier,
    upstreamState: UpstreamState,
    onUiEvent: (LiveContentUiEvent) -> Unit = {},
) {
    val channel = upstreamState.channel
    // Channels without an accent colour fall back to bgDefault, and the card's background colour
    // is derived from whichever colour results.
    val accentColor = upstreamState.channel.accentColor ?: TalsalorTheme.bgDefault
    val bgColor = accentColor.asChannelBackgroundColor()

    // The target starts at 0 and is set to 1 once on first composition. That change is what starts
    // the tween below. Because the effect is keyed on Unit, a later upstreamState does not restart
    // it.
    var progress by remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit) {
        progress = 1f
    }

    // currentProgress rises linearly from 0 to 1, so each frame equals the fraction of the
    // duration already elapsed.
    val currentProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(
            durationMillis = upstreamState.duration.toMillis().toInt(),
            // A negative delay starts the animation at the already elapsed progress
            delayMillis = - upstreamState.progress.toMillis().toInt(),
            easing = LinearEasing,
        ),
        label = "progress card",
    )

    // This runs once per entry into composition, independently of the animation. It sends
    // UpstreamProgressEnd with the channel id after remainingDuration has passed.
    LaunchedEffect(Unit) {
        delay(upstreamState.remainingDuration)
        onUiEvent(LiveContentUiEvent.UpstreamProgressEnd(channel.id))
    }

    Surface(
        modifier = modifier.padding(8.dp),
        shape = shapes.large,
    ) {
        Column {
            // The countdown shows (1 - currentProgress) * duration.seconds, truncated toward zero.
            // For example, a 30 s duration at progress 0.5 shows 15, and at 0.98 the 0.6 s left
            // shows as 0.
            AnimatedRingBackgroundShadowLayout(
                ringColor = accentColor,
                backgroundColor = bgColor,
                shadowColor = bgColor,
            ) {
                // Countdown until the upstream channel starts
                Text(
                    modifier = Modifier.padding(20.dp),
                    text = stringResource(
                        R.string.upstream_starting_progress,
                        "${((1 - currentProgress) * upstreamState.duration.seconds).toInt()}",
                    ).uppercase(),
                    color = channel.accentColor ?: TalsalorTheme.bgDefault,
                )
            }

            // IntrinsicSize.Max makes the Box as tall as its tallest child, which is the Row. That
            // lets the Spacer's fillMaxHeight match the button area instead of taking unbounded
            // height.
            Box(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .background(bgColor)
            ) {
                // The Spacer is drawn first, so it sits behind the buttons. Its width fraction
                // follows currentProgress, which makes it the filling progress bar.
                Spacer(
                    Modifier
                        .background(transparentWhite20)
                        .fillMaxWidth(currentProgress)
                        .fillMaxHeight()
                )
                // The bottom padding only applies under the buttons, so the bar also covers the
                // area below them.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both buttons have weight 1f and share the row equally. The cancel event
                    // carries no id, while the join event carries the channel id.
                    UpstreamCardButton(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(R.string.upstream_cancel),
                        color = transparentBlack30,
                        onClick = { onUiEvent(LiveContentUiEvent.CancelUpStreamClick) },
                    )
                    UpstreamCardButton(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(R.string.upstream_join_now),
                        onClick = { onUiEvent(LiveContentUiEvent.JoinChannelClick(channel.id)) },
                    )
                }
            }
        }
    }
}

/**
 * The preview wraps empty content in the theme, so it renders nothing of the card.
 */
@Preview
@Composable
fun PreviewCard() {
    TalsalorMaterialTheme {
    }
}

@Composable
fun UpstreamCardButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = TalsalorTheme.bgDefault,
    onClick: () -> Unit = {}
) {
    // sizeIn sets a 147 by 48 dp minimum, and fillMaxWidth then stretches the button to the width
    // its parent gives it.
    Button(
        onClick = onClick,
        modifier = modifier
            .sizeIn(minWidth = 147.dp, minHeight = 48.dp)
            .fillMaxWidth(),
        shape = shapes.medium,
        colors = ButtonDefaults.buttonColors(containerColor = color),

        ) {
        Text(text = text)
    }
}

@Composable
fun buildUpstreamDescription(artists: String?, channelName: String): AnnotatedString {
    // A null artists value is replaced by the placeholder string before formatting the description
    // resource.
    val artistsName = artists ?: stringResource(id = R.string.upstream_artists_placeholder)
    // The span keeps bodyMedium's style with Bold weight and is applied only to the channel name.
    // That name is appended after the description and a space.
    val spanStyles = MaterialTheme.typography.bodyMedium.copy(
        fontWeight = FontWeight.Bold,
    ).toSpanStyle()

    return buildAnnotatedString {
        append(stringResource(id = R.string.upstream_description, artistsName))
        appendSpace()
        withStyle(spanStyles) {
            append(channelName)
        }
    }
}
