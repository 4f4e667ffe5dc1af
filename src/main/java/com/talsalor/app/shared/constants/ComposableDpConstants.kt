/*
 * Defines three ascending blur radii as Compose Dp values: 7, 10, 14.
 */
package com.talsalor.app.shared.constants

import androidx.compose.ui.unit.dp

object ComposableDpConstants {
    val BLUR_RADIUS_SMALL = 7.dp
    val BLUR_RADIUS_MEDIUM = 10.dp
    val BLUR_RADIUS_LARGE = 14.dp
}
