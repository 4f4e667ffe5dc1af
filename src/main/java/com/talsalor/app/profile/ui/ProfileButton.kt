/*
 * Renders a secondary-style button whose label takes the remaining width, followed by a muted
 * trailing icon, with both taken from resource ids.
 */
package com.talsalor.app.profile.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ProfileButton(textRes: Int, iconRes: Int, onClick: () -> Unit) {
    SecondaryButton(
        onClick = onClick,
        containerColor = TalsalorTheme.bgDefault
    ) {
        Text(text = stringResource(textRes), modifier = Modifier.weight(1f))
        // The icon reuses the label string as its content description.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = stringResource(textRes),
            tint = TalsalorTheme.fgMuted
        )
    }
}
