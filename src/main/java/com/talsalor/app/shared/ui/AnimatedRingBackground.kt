/*
 * Draws concentric filled circles behind centered content, each growing and fading without end to
 * make a ripple. Every ring index gets its own infinite transition. Its scale and alpha run
 * linearly from that ring's step to the next ring's step over the same duration, so ring n ends
 * each cycle where ring n+1 began. The content is then laid on top.
 */
package com.talsalor.app.shared.ui

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Alpha drop per ring. Ring 2 fades from 1 - 2/6 ≈ 0.67 to 1 - 3/6 = 0.5.
 */
private const val ALPHA_CHANGE = 1f / 6f

/**
 * Scale step per ring, applied to ringSize. At 120 dp, ring 2 grows from 1.6× (192 dp) to 2.4×
 * (288 dp).
 */
private const val SCALE_INCREASE = 0.8f

/**
 * Milliseconds for one grow-and-fade cycle. Scale and alpha share this value so they stay in step.
 */
private const val DURATION = 2000

/**
 * Default ringCount. The loop also runs for ring 0, so seven circles are drawn.
 */
private const val ANIMATE_RINGS = 6

private const val MAX_ALPHA = 1f

@Composable
fun AnimatedRingBackground(
    modifier: Modifier = Modifier,
    color: Color,
    ringCount: Int = ANIMATE_RINGS,
    ringSize: Dp = 120.dp,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Outermost ring is drawn first so inner rings stack on top.
        for (ring in ringCount downTo 0) {
            // All rings share the same duration and easing and start together, so they restart in
            // unison. This keeps the hand-off between neighbouring rings seamless.
            val transition = rememberInfiniteTransition()
            val scale = transition.animateExpandingRingFloat(ring)
            val alpha = transition.animateFadingRingFloat(ring)

            Surface(
                modifier = Modifier
                    .size(ringSize)
                    .scale(scale.value)
                    .alpha(alpha.value),
                shape = CircleShape,
                color = color
            ) {}
        }

        // Drawn after every ring, so the content sits above them, centered by the Box's
        // contentAlignment.
        content()
    }
}

/**
 * Fades linearly down one ALPHA_CHANGE step from the ring's starting alpha. RepeatMode.Restart
 * then jumps back to the start value.
 */
@Composable
fun InfiniteTransition.animateFadingRingFloat(ring: Int): State<Float> = animateFloat(
    initialValue = MAX_ALPHA - (ring * ALPHA_CHANGE),
    targetValue = MAX_ALPHA - ((ring + 1) * ALPHA_CHANGE),
    animationSpec = infiniteRepeatable(
        animation = tween(DURATION, easing = LinearEasing),
        repeatMode = RepeatMode.Restart
    ),
    label = "ring fade $ring"
)

/**
 * Scale runs from ring × 0.8 to (ring + 1) × 0.8. Ring 0 therefore grows from nothing to 0.8 of
 * ringSize.
 */
@Composable
fun InfiniteTransition.animateExpandingRingFloat(ring: Int): State<Float> = animateFloat(
    initialValue = ring * SCALE_INCREASE,
    targetValue = (ring + 1) * SCALE_INCREASE,
    animationSpec = infiniteRepeatable(
        animation = tween(DURATION, easing = LinearEasing),
        repeatMode = RepeatMode.Restart
    ),
    label = "ring scale $ring"
)
