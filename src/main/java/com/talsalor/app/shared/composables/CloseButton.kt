package com.talsalor.app.shared.composables

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.talsalor.app.theme.TalsalorTheme

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // IconButton keeps Material's minimum touch target and ripple; fgDefault reaches content
    // through LocalContentColor.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = TalsalorTheme.fgDefault,
        ),
        content = {
        }
    )
}
