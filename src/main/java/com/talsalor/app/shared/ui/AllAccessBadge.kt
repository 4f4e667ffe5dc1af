/*
 * Draws a small Material badge holding the All Access icon and the day count. Callers may override
 * the container colour, but the text always uses the default foreground colour.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

/**
 * The All Access icon with the account's count of All Access days.
 */
@Composable
fun AllAccessBadge(
    allAccessDaysCount: Long,
    modifier: Modifier = Modifier,
    color: Color = TalsalorTheme.bgSubtle,
) {
    // Badge lays its content out in a row, so the icon comes first and the count follows it.
    Badge(
        modifier = modifier,
        containerColor = color,
    ) {
        // A null description makes the icon decorative, so only the number is announced.
        Image(
            painter = painterResource(id = R.drawable.ic_all_access_color_24),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
        )
        // toString prints the raw digits: 1500 shows as "1500", with no grouping or unit.
        Text(
            text = allAccessDaysCount.toString(),
            modifier = Modifier.padding(start = 2.dp),
            color = TalsalorTheme.fgDefault,
            style = typography.labelSmall,
        )
    }
}
