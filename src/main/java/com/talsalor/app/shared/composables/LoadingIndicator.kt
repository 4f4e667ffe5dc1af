/*
 * Draws a plain 64 dp circle filled with a theme color, bgEmphasis by default. The caller's
 * modifier is applied before the size, and the Surface has no content inside it.
 */
package com.talsalor.app.shared.composables

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun TalsalorLoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = TalsalorTheme.bgEmphasis,
) {
    Surface(
        modifier = modifier.size(64.dp),
        shape = CircleShape,
        color = color,
    ) {

    }
}
