/*
 * Draws a full-width button 48dp tall and picks the outlined or filled Material 3 variant from the
 * outlined flag. Both variants share the same shape, horizontal padding and enabled rule. While
 * isLoading is true the button is disabled, and the content lambda is passed to ProgressOrContent
 * together with the loading flag. containerColor is used only by the filled variant, while the
 * outlined variant takes its content color from the theme.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = CircleShape,
    enabled: Boolean = true,
    containerColor: Color = TalsalorTheme.bgAccentEmphasis,
    outlined: Boolean = false,
    isLoading: Boolean = false,
    content: @Composable (RowScope.() -> Unit),
) {
    // The two branches repeat the same size and padding settings, so a layout change must be made
    // in both.
    if (outlined) {
        OutlinedButton(
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = enabled && !isLoading,
            shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = TalsalorTheme.fgDefault
            ),
            contentPadding = PaddingValues(horizontal = 20.dp)
        ) {
            ProgressOrContent(isLoading = isLoading) {
                content()
            }
        }
    } else {
        Button(
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = enabled && !isLoading,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
            ),
            contentPadding = PaddingValues(horizontal = 20.dp)
        ) {
            ProgressOrContent(isLoading = isLoading) {
                content()
            }
        }
    }
}
