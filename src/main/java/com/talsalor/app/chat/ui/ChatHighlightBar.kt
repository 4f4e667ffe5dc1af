/*
 * Wraps VerticalDivider to draw a vertical accent bar whose thickness is the width parameter. By
 * default it is the theme's fgAccent color at 2dp.
 */
package com.talsalor.app.chat.ui

import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ChatHighlightBar(
    modifier: Modifier = Modifier,
    color: Color = TalsalorTheme.fgAccent,
    width: Dp = 2.dp,
) {
    VerticalDivider(
        modifier = modifier,
        thickness = width,
        color = color,
    )
}
