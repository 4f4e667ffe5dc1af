/*
 * Fades composable content by using a gradient brush as an alpha mask, or by painting a
 * background-coloured strip over it. `fadingEdge` draws the content, then keeps it only where the
 * brush is opaque. `verticalFadingEdge` feeds it a two-stop vertical gradient.
 * `LayoutWithEndingFadeOut` leaves the content untouched and overlays a transparent-to-opaque
 * strip at its end.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/**
 * Offscreen compositing makes DstIn mask only this layer's pixels instead of everything already
 * drawn behind it.
 */
fun Modifier.fadingEdge(brush: Brush): Modifier = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        // DstIn keeps the content scaled by brush alpha, so alpha 0 erases it and alpha 1 leaves
        // it unchanged.
        drawRect(brush, blendMode = BlendMode.DstIn)
    }

/**
 * Only the colours' alpha matters. For example, `Color.Black` at 0.8 and `Color.Transparent` at 1
 * keeps the top 80% and fades the rest out.
 */
fun Modifier.verticalFadingEdge(
    topColor: Color,
    bottomColor: Color,
    startPosition: Float = 0f,
    endPosition: Float = 1f
): Modifier = fadingEdge(
    Brush.verticalGradient(
        startPosition to topColor,
        endPosition to bottomColor
    )
)

fun fadeOutEdge(
    backgroundColor: Color,
): Brush {
    return Brush.horizontalGradient(
        listOf(
            backgroundColor.copy(alpha = 0.0f),
            backgroundColor.copy(alpha = 1.0f),
        ),
    )
}

@Composable
fun LayoutWithEndingFadeOut(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    content: @Composable () -> Unit,
) {
    val fadingEdge = fadeOutEdge(
        backgroundColor = backgroundColor
    )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd,
    ) {
        content()
        // The strip is drawn after the content, at its centre-end, so it covers at most 16dp by
        // 65dp of it.
        Spacer(
            Modifier
                .size(width = 16.dp, height = 65.dp)
                .background(fadingEdge)
        )
    }
}
