/*
 * Modifier helpers for chat styling. One stacks two shadows, a filled medium-shape background, a 1
 * dp border and 16 dp inner padding; the other adds 16 dp horizontal margins.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.transparentBlack10
import com.talsalor.app.theme.transparentBlack15

/**
 * Order matters here. Shadows are drawn first and the background before the border, so the border
 * stays visible on top. The padding comes last so content sits inside the border.
 */
fun Modifier.chatBoostedBackgroundBorder(
    containerColor: Color,
    borderColor: Color
) = shadow(6.dp, ambientColor = transparentBlack15, spotColor = transparentBlack15)
    .shadow(0.dp, ambientColor = transparentBlack10, spotColor = transparentBlack10)
    .background(containerColor, shapes.medium)
    .border(1.dp, borderColor, shapes.medium)
    .padding(16.dp)

/**
 * Horizontal padding applied as outer spacing; where it sits in the chain decides whether it acts
 * as margin or inset.
 */
fun Modifier.applyHorizontalMargins() = padding(horizontal = 16.dp)
