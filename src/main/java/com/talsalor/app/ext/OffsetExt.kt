/*
 * Converts a float offset to an integer offset by truncating each coordinate toward zero.
 */
package com.talsalor.app.ext

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset

fun Offset.toIntOffset() = IntOffset(x.toInt(), y.toInt())
