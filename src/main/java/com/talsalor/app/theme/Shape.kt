/*
 * Sets the app's corner shapes. It defines a Material 3 Shapes scale that grows from 4 to 24 dp,
 * plus standalone shapes for flat, bordered and button edges. Two extension properties keep the
 * corners on one edge of any corner-based shape.
 */
package com.talsalor.app.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    extraSmall = RoundedCornerShape(4.dp),
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(20.dp),
    extraLarge = RoundedCornerShape(24.dp),
)

val noCorners = RoundedCornerShape(0.dp)
val borderRadius = RoundedCornerShape(32.dp)
val buttonRadius = RoundedCornerShape(100.dp)
val buttonShape = RoundedCornerShape(16.dp)

/**
 * Copies the receiver's bottom corner sizes and sets the top ones to zero, so shapes.medium (12 dp
 * all round) becomes a shape rounded 12 dp only along the bottom.
 */
val CornerBasedShape.bottomOnly: RoundedCornerShape
    get() = RoundedCornerShape(
        bottomEnd = bottomEnd,
        bottomStart = bottomStart,
        topEnd = CornerSize(0.dp),
        topStart = CornerSize(0.dp),
    )

/**
 * Mirrors bottomOnly: it keeps the top corners and flattens the bottom ones to 0 dp.
 */
val CornerBasedShape.topOnly: RoundedCornerShape
    get() = RoundedCornerShape(
        topEnd = topEnd,
        topStart = topStart,
        bottomEnd = CornerSize(0.dp),
        bottomStart = CornerSize(0.dp),
    )
