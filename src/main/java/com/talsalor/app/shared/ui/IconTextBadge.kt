/*
 * Draws a compact badge with an icon followed by a text label, both tinted with one content color
 * over the container color. Both colors default to the theme's accent pair.
 */
package com.talsalor.app.shared.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

@Composable
fun IconTextBadge(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    text: String,
    contentColor: Color = TalsalorTheme.fgAccent,
    containerColor: Color = TalsalorTheme.bgAccent
) {
    Badge(
        modifier = modifier,
        containerColor = containerColor
    ) {
        // With a null content description the icon is treated as decorative, so accessibility
        // services announce only the text.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 4.dp),
            tint = contentColor,
        )
        // Padding on all four sides separates the label from the icon and from the badge edge,
        // while the icon gets only vertical padding.
        Text(
            text = text,
            modifier = Modifier.padding(4.dp),
            color = contentColor,
            style = typography.labelSmall,
        )
    }
}
