/*
 * Draws a 48 dp tall button with 20 dp horizontal padding, as either an outlined or a filled
 * Material 3 button depending on outlined. Both branches pass the same click handler, shape and
 * enablement, and wrap the content in ProgressOrContent together with isLoading. While loading,
 * the button is disabled, so clicks are not delivered.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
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
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentColor: Color = TalsalorTheme.fgDefault,
    containerColor: Color = TalsalorTheme.bgMuted,
    enabled: Boolean = true,
    shape: CornerBasedShape = CircleShape,
    outlined: Boolean = false,
    isLoading: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) {
    // Loading counts as disabled: enabled=true with isLoading=true gives false, so repeated clicks
    // are ignored while loading.
    val enabledAndNotLoading = enabled && !isLoading
    if (outlined) {
        // Only the container and content colors are overridden here too; other outlined colors,
        // such as the disabled ones, come from ButtonDefaults.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier
                .height(48.dp),
            enabled = enabledAndNotLoading,
            shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = containerColor,
                contentColor = contentColor
            ),
            contentPadding = PaddingValues(horizontal = 20.dp)
        ) {
            // isLoading is passed along with content, so what the slot shows also depends on the
            // loading state, not only on the disabled state.
            ProgressOrContent(
                isLoading = isLoading,
                content = content
            )
        }
    } else {
        // Only the container and content colors are set here. The other filled-button colors come
        // from ButtonDefaults.
        Button(
            onClick = onClick,
            modifier = modifier
                .height(48.dp),
            enabled = enabledAndNotLoading,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
            ),
            contentPadding = PaddingValues(horizontal = 20.dp)
        ) {
            ProgressOrContent(
                isLoading = isLoading,
                content = content
            )
        }
    }
}
