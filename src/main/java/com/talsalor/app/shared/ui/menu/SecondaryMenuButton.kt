/*
 * Shows a menu row as a secondary button, with the label on the left and a muted icon on the
 * right. Clicks and the caller's modifier go straight to SecondaryButton.
 */
package com.talsalor.app.shared.ui.menu

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun SecondaryMenuButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    SecondaryButton(onClick = onClick, modifier = modifier) {
        // Weight 1f gives the label all the space the icon leaves, which pushes the icon to the
        // end.
        Text(text, modifier = Modifier.weight(1f))
        Icon(
            painterResource(iconRes),
            contentDescription = null,
            tint = TalsalorTheme.fgMuted
        )
    }
}
