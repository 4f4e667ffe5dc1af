/*
 * Shows a Material 3 icon button with the close drawable, colored with the theme's default
 * foreground, and passes each tap to onClick.
 */
package com.talsalor.app.shared.composables

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Only the content color is changed, and the other button colors keep the Material defaults.
    // Accessibility services read the fixed "Close" description.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = TalsalorTheme.fgDefault,
        ),
        content = {
            Icon(painterResource(R.drawable.ic_close), contentDescription = "Close")
        }
    )
}
