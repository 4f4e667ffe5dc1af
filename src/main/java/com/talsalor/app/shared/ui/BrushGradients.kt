/*
 * Shared brushes built from theme colors.
 */
package com.talsalor.app.shared.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import com.talsalor.app.theme.talsalorPlusGradient1
import com.talsalor.app.theme.talsalorPlusGradient2
import com.talsalor.app.theme.transparent

/**
 * Mirror tiling reflects the two colors back and forth wherever the drawn area extends past the
 * gradient's start and end.
 */
val talsalorPlusGradient = Brush.horizontalGradient(
    listOf(
        talsalorPlusGradient1,
        talsalorPlusGradient2,
    ), tileMode = TileMode.Mirror
)

/**
 * Runs top to bottom, fully transparent at the top and reaching the given color at the bottom.
 */
fun fadingVerticalGradient(color: Color) = Brush.verticalGradient(
    listOf(transparent, color)
)
