/*
 * Renders an outlined button that animates between two color schemes. When selected, it uses the
 * theme's inverse background and foreground; when not, it uses a transparent fill and the default
 * foreground. Both colors come from animateColorAsState and feed
 * ButtonDefaults.outlinedButtonColors, so toggling selected cross-fades instead of snapping.
 */
package com.talsalor.app.shared.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@Composable
fun SelectableOutlineButton(
    onClick: () -> Unit,
    text: String,
    selected: Boolean = false,
) {
    // Animates toward bgInverse when selected and Transparent otherwise; the label only names this
    // animation for tooling.
    val containerColor by
        animateColorAsState(
            if (selected) {
                TalsalorTheme.bgInverse
            } else {
                Color.Transparent
            },
            label = "container color",
        )
    // Paired with the container color so the text stays readable: fgInverse over the inverse fill,
    // fgDefault over the transparent one.
    val contentColor by
        animateColorAsState(
            if (selected) {
                TalsalorTheme.fgInverse
            } else {
                TalsalorTheme.fgDefault
            },
            label = "content color",
        )

    OutlinedButton(
        onClick = onClick,
        shape = shapes.medium,
        colors =
            ButtonDefaults.outlinedButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
            ),
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
