/*
 * Draws a full-width, 48 dp tall clickable bar filled with the shared plus gradient, with an
 * optional icon and a label centered in one row. The caller supplies the label text, the optional
 * painter and the click action.
 */
package com.talsalor.app.premium_stat.ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.talsalor.app.shared.ui.talsalorPlusGradient
import com.talsalor.app.theme.buttonRadius

@Composable
fun PremiumStatsUpsellButton(
    modifier: Modifier = Modifier,
    text: String,
    painter: Painter? = null,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first. Clip comes before background and clickable so the
    // gradient and the touch ripple stay inside the rounded shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(buttonRadius)
            .background(brush = talsalorPlusGradient)
            .height(48.dp)
            .clickable(onClick = { onClick() }),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no painter, only the label is drawn, still centered.
        if (painter != null) {
            Icon(
                painter = painter,
                contentDescription = null
            )
        }
        // The 8 dp start padding applies even without an icon, which shifts a lone label slightly
        // right of center.
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.labelLarge
        )
    }
}
