/*
 * Draws a heart icon from liked, filled and tinted with the accent color when true and outlined
 * and muted when false, and reports taps with both keys.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ThreadsLikeButton(primaryKey: String, secondaryKey: String? = null, liked: Boolean, onClick: (String, String?) -> Unit = { _, _ -> }) {
    val (icon, tint) = if (liked) {
        R.drawable.ic_favorite_fill_24 to TalsalorTheme.fgAccent
    } else {
        R.drawable.ic_favorite_24 to TalsalorTheme.fgMuted
    }
    // The button keeps no state, so the icon flips only when the caller passes a new liked. With
    // the default onClick, a tap does nothing.
    Image(
        painter = painterResource(icon),
        contentDescription = "Like",
        modifier = Modifier.clickable { onClick(primaryKey, secondaryKey) },
        colorFilter = ColorFilter.tint(tint)
    )
}
