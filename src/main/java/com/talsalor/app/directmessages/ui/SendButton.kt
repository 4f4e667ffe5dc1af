/*
 * Renders a 28dp icon button that shows an upward arrow and passes taps to the caller's onClick.
 * It fills the button with the theme's emphasis accent colour and draws the icon in the matching
 * foreground colour.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun SendButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // size(28.dp) comes after the caller's modifier in the chain, so the fixed size is added after
    // whatever the caller passed.
    IconButton(
        modifier = modifier.size(28.dp),
        onClick = onClick,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = TalsalorTheme.bgAccentEmphasis,
            contentColor = TalsalorTheme.fgOnEmphasis
        )
    ) {
        Icon(
            modifier = Modifier.size(14.dp),
            painter = painterResource(id = R.drawable.icon_arrow_up),
            contentDescription = null
        )
    }
}
