package com.talsalor.app.shared.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.talsalor.app.theme.TalsalorTheme

/**
 * The background of a list item: highlighted while isHighlighted, fading back to transparent.
 */
@Composable
fun rememberItemHighlight(isHighlighted: Boolean): State<Color> =
    animateColorAsState(
        targetValue = if (isHighlighted) TalsalorTheme.bgSubtle else Color.Transparent,
        label = "itemHighlight",
    )
