/*
 * Renders a tooltip as text in the theme's inverse foreground color that calls onClick when
 * tapped, leaving the tap's effect to the caller.
 */
package com.talsalor.app.tooltip.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ToolTip(
    text: String,
    onClick: () -> Unit
) {
    Text(
        text = text,
        modifier = Modifier
            .clickable { onClick() }
            .padding(16.dp),
        color = TalsalorTheme.fgInverse,
        fontSize = 13.sp,
        lineHeight = 18.sp
    )
}
