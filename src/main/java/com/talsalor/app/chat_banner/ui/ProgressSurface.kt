package com.talsalor.app.chat_banner.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import java.time.Duration
import java.time.Instant

/**
 * A surface with two background colors: a primary and secondary. The secondary background starts
 * covering the full width of the primary and shrinks to zero width over the duration.
 *
 * @param startTime the server start time of the animation
 * @param duration duration of the animation
 * @param bgColor the primary background color to use
 * @param fgColor the foreground color, to be used as the secondary background
 * @param content the contents of the component
 */
@Composable
fun ProgressSurface(
    startTime: Instant,
    duration: Duration,
    bgColor: Color = TalsalorTheme.bgInverse,
    fgColor: Color = TalsalorTheme.fgInverse,
    content: @Composable () -> Unit
) {
    // calculate seek backwards in time if component recreates in middle of animation
    val delay = -Duration.between(startTime, ServerTime.now()).toMillis().toInt()
    // Negative delay seeks into the tween. A start 3000 ms ago with a 10000 ms duration gives
    // delay -3000, so the bar resumes at 0.7 width. A start time still in the future gives a
    // positive delay that holds at full width.
    val animationSpec = tween<Float>(durationMillis = duration.toMillis().toInt(), delayMillis = delay, easing = LinearEasing)
    val widthFraction = remember { Animatable(1f) }

    // start animation
    LaunchedEffect(startTime) {
        // Resets to full width when startTime changes, because the Animatable keeps its last value
        // between runs.
        widthFraction.snapTo(1f)
        widthFraction.animateTo(0f, animationSpec)
    }

    Box(Modifier.clip(shapes.medium)) {
        // progressively disappearing background
        Surface(modifier = Modifier.fillMaxHeight().fillMaxWidth(), color = bgColor, contentColor = fgColor) {}
        // Width fraction runs from 1 to 0; drawn after the full surface so it tints it at quarter
        // opacity.
        Surface(
            modifier = Modifier.fillMaxHeight().alpha(0.25f).fillMaxWidth(widthFraction.value),
            color = fgColor
        ) {}
        Surface(color = Color.Transparent, contentColor = fgColor) { content() }
    }
}
