/*
 * Builds a loading shimmer from the library's default theme, overriding its timing, blend mode and
 * colors, and remembers it with window bounds.
 */
package com.talsalor.app.shared.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import com.talsalor.app.theme.TalsalorTheme
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.rememberShimmer

@Composable
fun rememberLoadingShimmer(): Shimmer {
    // tween(800, 500, LinearEasing) gives an 800 ms linear sweep after a 500 ms delay, restarting
    // from the beginning each cycle; SrcIn keeps the shimmer only where content already draws.
    val customShimmerTheme = defaultShimmerTheme.copy(
        animationSpec = infiniteRepeatable(
            animation = tween(800, 500, LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        blendMode = BlendMode.SrcIn,
        shaderColors = shaderColors()
    )

    return rememberShimmer(
        shimmerBounds = ShimmerBounds.Window,
        theme = customShimmerTheme
    )
}

@Composable
private fun shaderColors(): List<Color> = listOf(
    TalsalorTheme.bgSubtle,
    TalsalorTheme.bgMuted,
    TalsalorTheme.bgSubtle
)
