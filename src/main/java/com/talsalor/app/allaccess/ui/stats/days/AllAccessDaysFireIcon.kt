/*
 * Draws one day's flame marker in a full-width column that centers its children. A null status
 * text gives a muted icon with no caption. Any non-null text gives a yellow icon with that text as
 * a single-line caption, 2.dp below the icon.
 */
package com.talsalor.app.allaccess.ui.stats.days

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.yellow30

@Composable
internal fun AllAccessDaysFireIcon(unlockedStatusText: String?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null check is the only thing that picks a state. Both branches use the same
        // drawable, so the tint and the content description are all that tell the two states
        // apart.
        if (unlockedStatusText == null) {
            Icon(
                painter = painterResource(id = R.drawable.ic_heat_check_fill_24),
                contentDescription = "Inactive day",
                tint = TalsalorTheme.borderMuted,
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.ic_heat_check_fill_24),
                contentDescription = "Active day",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                tint = yellow30,
            )

            // With maxLines = 1, the caption stays one line tall in every day's column, and longer
            // text is clipped instead of wrapping.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = unlockedStatusText,
                color = TalsalorTheme.fgSubtle,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
