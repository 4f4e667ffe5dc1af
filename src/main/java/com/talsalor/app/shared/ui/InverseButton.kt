/*
 * Draws a full-width Material 3 button in the theme's inverse colours, with a semi-bold large
 * label, and passes clicks straight to the caller.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography

@Composable
fun InverseButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {

    // Only the container and content colours are overridden, so disabled colours keep the Material
    // defaults.
    val colors = ButtonDefaults.buttonColors(
        containerColor = TalsalorTheme.bgInverse,
        contentColor = TalsalorTheme.fgInverse
    )

    Button(
        modifier = modifier
            .fillMaxWidth(),
        onClick = onClick, colors = colors
    ) {
        Text(text = text, style = typography.labelLarge.semiBold)
    }
}
