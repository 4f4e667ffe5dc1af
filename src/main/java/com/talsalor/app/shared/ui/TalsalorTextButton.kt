/*
 * Wraps Material TextButton with a height taken from the size enum and a colour pair chosen by
 * isSecondary.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme

/**
 * Big, at 48 dp, is the only size.
 */
enum class TalsalorTextButtonSize(val height: Dp) {
    Big(48.dp),
}

/**
 * A text button of a fixed height; the secondary one uses the default foreground instead of the
 * accent, also when disabled.
 */
@Composable
fun TalsalorTextButton(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    size: TalsalorTextButtonSize = TalsalorTextButtonSize.Big,
    isEnabled: Boolean = true,
    isSecondary: Boolean = false,
) {
    val contentColor = if (isSecondary) TalsalorTheme.fgDefault else TalsalorTheme.fgAccent
    // The primary button dims from fgAccent to fgSubtle when disabled. The secondary button keeps
    // fgDefault whether enabled or not, and ignores taps while disabled.
    TextButton(
        onClick = onClick,
        modifier = modifier.height(size.height),
        enabled = isEnabled,
        colors = ButtonDefaults.textButtonColors(
            contentColor = contentColor,
            disabledContentColor = if (isSecondary) contentColor else TalsalorTheme.fgSubtle,
        ),
    ) {
        content()
    }
}
