/*
 * Draws an empty circle of the given size, filled with the theme's muted background colour, as a
 * placeholder.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun LoadingAvatar(size: Dp) {
    Box(modifier = Modifier.size(size = size).background(color = TalsalorTheme.bgMuted, shape = CircleShape))
}
