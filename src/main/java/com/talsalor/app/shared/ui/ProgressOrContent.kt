/*
 * Shows a circular spinner in place of the caller's row content while loading, so a label or icon
 * can give way to progress in the same spot. The spinner and the content are never shown together.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ProgressOrContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    color: Color = LocalContentColor.current,
    strokeWidth: Dp = 2.dp,
    size: Dp = 20.dp,
    content: @Composable RowScope.() -> Unit
) {
    // The row centers its children vertically, so a spinner shorter than the text stays level with
    // the content around it.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (isLoading) {
            true -> {
                // With the defaults the spinner is 20 by 20 dp with a 2 dp stroke, tinted with the
                // surrounding content color.
                CircularProgressIndicator(
                    modifier = Modifier.size(size),
                    color = color,
                    strokeWidth = strokeWidth
                )
            }

            else -> {
                content()
            }
        }
    }
}
