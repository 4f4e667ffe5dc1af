package com.talsalor.app.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme

/**
 * A composable that adds a shadowed [AnimatedRingBackground] behind the specified [content].
 *
 * @param modifier Modifier to be applied to the AnimatedRingBackgroundShadowLayout.
 * @param ringColor The color of the ring.
 * @param shadowColor The color of the shadow.
 * @param backgroundColor The background color behind the ring.
 * @param size The size of the ring.
 * @param content The composable content to be displayed inside the ring.
 */
@Composable
fun AnimatedRingBackgroundShadowLayout(
    modifier: Modifier = Modifier,
    ringColor: Color,
    shadowColor: Color = TalsalorTheme.bgDefault,
    backgroundColor: Color = TalsalorTheme.bgDefault,
    size: Dp = 120.dp,
    content: @Composable () -> Unit,
) {
    // The background goes on the outer modifier, so it fills behind the ring instead of covering
    // it. The box below matches this size and fades from transparent at the top to shadowColor at
    // the bottom.
    AnimatedRingBackground(
        modifier = modifier.background(backgroundColor),
        color = ringColor,
        ringSize = size,
    ) {
        // Shadow gradient drawn over the ring, beneath the content
        Box(
            modifier =
                Modifier
                    .matchParentSize()
                    .fillMaxWidth()
                    .background(
                        brush =
                            Brush.verticalGradient(
                                listOf(Color.Transparent, shadowColor),
                            ),
                    ).align(Alignment.BottomCenter),
        ) {}
        // Content comes after the shadow box, so it draws on top of the gradient and is not
        // shaded.
        content()
    }
}
