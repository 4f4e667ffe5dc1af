/*
 * Wraps preview content in TalsalorMaterialTheme and a Surface filled with surfaceColor, which
 * defaults to TalsalorTheme.bgDefault.
 */
package com.talsalor.app.shared.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun TalsalorPreviewWithSurface(
    modifier: Modifier = Modifier,
    surfaceColor: Color = TalsalorTheme.bgDefault,
    content: @Composable () -> Unit,
) {
    TalsalorMaterialTheme {
            // The caller's modifier goes to the Surface, so the call site sets the preview area's
            // size and padding.
            Surface(
                modifier = modifier,
                color = surfaceColor,
            ) {
        content()
    }
    }
}
