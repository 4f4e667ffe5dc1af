/*
 * Draws a pill-shaped countdown whose purple bar grows or shrinks linearly over a given duration,
 * while an mm:ss timer counts down between the leading and trailing text. The two public wrappers
 * only pick a default leading text and a direction, then delegate to
 * StationSyndicationProgressPill. That function pins a start time from ServerTime and works out
 * the time left on every recomposition. It hands that time to a linear tween, which moves the bar
 * from its start width to its target width. The bar and the timer share the same time left, so
 * both reach their ends together.
 */
package com.talsalor.app.station.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.syndicationPillPurple
import com.talsalor.app.theme.syndicationPillPurpleProgress
import com.talsalor.app.theme.transparent
import java.time.Duration

/**
 * Fills the bar from empty to full over the duration, defaulting the leading text to the
 * syndicating_on string resource.
 */
@Composable
fun StationUpNextSyndicationPill(
    modifier: Modifier = Modifier,
    duration: Duration,
    leadingText: String = stringResource(R.string.syndicating_on),
) {
    StationSyndicationProgressPill(
        modifier = modifier,
        duration = duration,
        leadingText = leadingText,
    )
}

/**
 * Passing fill = false starts the bar full and drains it to empty, with the syndication_ending
 * string as the default text.
 */
@Composable
fun StationSyndicationEndingPill(
    modifier: Modifier = Modifier,
    duration: Duration,
    leadingText: String = stringResource(R.string.syndication_ending),
) {
    StationSyndicationProgressPill(
        modifier = modifier,
        duration = duration,
        leadingText = leadingText,
        fill = false,
    )
}

@Composable
fun StationSyndicationProgressPill(
    modifier: Modifier = Modifier,
    duration: Duration,
    fill: Boolean = true,
    leadingText: String,
    trailingText: String = stringResource(com.talsalor.app.R.string.soon),
) {
    // Keyed by duration, so the start time and fill state reset only when a different duration
    // arrives. For example, with 10 minutes given and 4 minutes elapsed since this start, timeLeft
    // is 6 minutes; once the duration has passed it stays at zero.
    val time = remember(duration) { mutableStateOf(ServerTime.now()) }
    // Starts at the opposite end from the target, so the LaunchedEffect below has a change to
    // animate.
    val fillPercent = remember(duration) { mutableFloatStateOf(if (fill) 0f else 1f) }
    val timeLeft =
        duration.minus(Duration.between(time.value, ServerTime.now())).coerceAtLeast(Duration.ZERO)

    // Switching the target after the first composition is what starts the tween. If the target
    // were set directly in remember, the end state would show at once with nothing to animate.
    LaunchedEffect(duration) {
        fillPercent.floatValue = if (fill) 1f else 0f
    }

    // Animates linearly towards the target fill over the remaining time.
    val animatedProgress by animateFloatAsState(
        targetValue = fillPercent.floatValue,
        animationSpec = tween(
            durationMillis = timeLeft.toMillis().toInt(),
            easing = LinearEasing,
        ),
        label = "progress card"
    )

    // Only the minute and second parts are shown, so 90 seconds left renders as "01:30" and whole
    // hours are not displayed.
    val minutes = timeLeft.toMinutesPart()
    val seconds = timeLeft.toSecondsPart()
    // Because animatedProgress is read during composition, every animation frame recomposes this
    // function and refreshes the countdown text.
    val countdownString =
        "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
    // Intrinsic max sizing lets the box take the pill's own size, so the two spacers behind it
    // fill that exact area.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .width(IntrinsicSize.Max)
            .clip(MaterialTheme.shapes.large),
        contentAlignment = Alignment.TopStart
    ) {
        // Full-size track in the progress colour, drawn behind the moving bar.
        Spacer(
            modifier = Modifier
                .background(syndicationPillPurpleProgress)
                .fillMaxWidth()
                .fillMaxHeight()
        )
        // The bar's width is the animated fraction of the box, from 0 to 1.
        Spacer(
            modifier = Modifier
                .background(syndicationPillPurple)
                .fillMaxWidth(animatedProgress)
                .fillMaxHeight()
        )
        // Transparent so the two layers beneath show through around the text.
        StationSyndicationPill(
            color = transparent,
            prefix = leadingText,
            suffix = trailingText
        ) {
            CountDownTimer(
                modifier = Modifier.padding(horizontal = 6.dp), countdownString
            )
        }
    }

}

/**
 * Each preview wraps a pill in the app theme so that theme shapes and colours resolve.
 */
@Composable
@Preview
fun PreviewSyndicating() {
    TalsalorMaterialTheme {
        StationUpNextSyndicationPill(
            modifier = Modifier
                .clip(CircleShape),
            Duration.ofMinutes(10),
            leadingText = "SYNDICATING ON"
        )
    }
}

@Composable
@Preview
fun PreviewUpNext() {
    TalsalorMaterialTheme {
        StationSyndicationEndingPill(
            modifier = Modifier
                .clip(CircleShape),
            Duration.ofMinutes(1),
            leadingText = "SYNDICATION"
        )
    }
}

@Composable
@Preview
fun PreviewEnding() {
    TalsalorMaterialTheme {
        StationUpNextSyndicationPill(
            modifier = Modifier
                .clip(MaterialTheme.shapes.large),
            Duration.ofMinutes(10),
            leadingText = "UP NEXT SYNDICATING ON",
        )
    }
}

@Composable
@Preview
fun PreviewEndingTruncate() {
    TalsalorMaterialTheme {
        StationSyndicationEndingPill(
            modifier = Modifier
                .clip(MaterialTheme.shapes.large),
            Duration.ofMinutes(1),
            leadingText = "SYNDICATION ENDING",
        )
    }
}

@Composable
@Preview
fun PreviewUpNextTruncate() {
    TalsalorMaterialTheme {
        StationUpNextSyndicationPill(
            modifier = Modifier
                .clip(MaterialTheme.shapes.large),
            Duration.ofMinutes(10),
            leadingText = "UP NEXT SYNDICATING",
        )
    }
}
