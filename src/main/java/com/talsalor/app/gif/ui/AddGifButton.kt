/*
 * Renders a compact add-GIF button by passing fixed styling to the shared ButtonWithIconAndText:
 * semibold 13sp text from gifs_add, a filled plus icon, and the theme's default foreground color
 * for both the text and the icon.
 */
package com.talsalor.app.gif.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.shared.composables.ButtonWithIconAndText
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun AddGifButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Padding is 4dp at the start and 8dp at the end, with 2dp above and below; the icon's
    // contentDescription is null, so the gifs_add text is the only label.
    ButtonWithIconAndText(
        modifier = modifier,
        textId = R.string.gifs_add,
        contentColor = TalsalorTheme.fgDefault,
        fontWeight = FontWeight.SemiBold,
        fontSize = 13.sp,
        contentPadding = PaddingValues(
            start = 4.dp,
            top = 2.dp,
            end = 8.dp,
            bottom = 2.dp
        ),
        onClick = onClick,

        icon = {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
                tint = TalsalorTheme.fgDefault
            )
        }
    )
}
