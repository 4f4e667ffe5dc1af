/*
 * Adds a pulsing purple glow behind a composable's rounded bounds. One infinite transition drives
 * two float animations, one for blur radius and one for shadow alpha. A remembered draw lambda
 * reads their current values on each draw pass and paints a transparent stroked rounded rectangle,
 * so its shadow layer is the only visible part. The lambda is installed with drawBehind, so the
 * glow sits under the element's own content.
 */
package com.talsalor.app.shared.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.syndicationPillPurple

fun Modifier.drawGlowBehind(
    cornerRadius: Dp = 20.dp,
    alpha: Float = 0.5f,
    shadowRadius: Float = 10f
) = composed {
    // Both animations share this transition, duration and reverse mode, so blur and alpha rise and
    // fall in step.
    val transition = rememberInfiniteTransition(label = "shadow")
    val blurAnimation =
        transition.animateFloat(
            initialValue = 0f,
            targetValue = shadowRadius,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = DURATION,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Reverse,
            ), label = "shadow"
        )
    // Swings 0.3 either side of alpha, so the default 0.5 runs from 0.2 to 0.8 and back.
    val alphaAnimation = transition.animateFloat(
        initialValue = alpha - 0.3f,
        targetValue = alpha + 0.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = DURATION,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse,
        ), label = "alpha"
    )

    var size by remember {
        mutableStateOf(Size(0f, 0f))
    }

    val shadowSize = 30f
    val drawShadow: DrawScope.() -> Unit = remember(blurAnimation, alphaAnimation, cornerRadius) {
        {

            // Records the current draw size into remembered state, and the rectangle below is
            // drawn from this value.
            size = this.size
            val paint = Paint()
            paint.style = PaintingStyle.Stroke
            paint.strokeWidth = shadowSize
            val frameworkPaint = paint.asFrameworkPaint()
            // The stroke itself is fully transparent, so only the shadow layer is seen, centred on
            // the outline by its zero offsets.
            frameworkPaint.color = syndicationPillPurple
                .copy(alpha = 0f)
                .toArgb()
            frameworkPaint.setShadowLayer(
                blurAnimation.value,
                0f,
                0f,
                syndicationPillPurple
                    .copy(alpha = alphaAnimation.value)
                    .toArgb()
            )
            drawIntoCanvas {
                it.drawRoundRect(
                    0f,
                    0f,
                    size.width,
                    size.height,
                    cornerRadius.toPx(),
                    cornerRadius.toPx(),
                    paint = paint
                )
            }
        }
    }

    this then Modifier
        .drawBehind(drawShadow)
}

/**
 * Length of one leg of each animation in milliseconds; with reverse repeat, a full pulse takes
 * 4000 ms.
 */
private const val DURATION = 2000
