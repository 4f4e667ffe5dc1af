/*
 * Shows the rank, formatted by toOrdinal, as small semi-bold padded text inside a Material badge,
 * with badge and text colors picked from RankBadgeColors by rank.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.ext.toOrdinal
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography

@Composable
fun RankBadge(modifier: Modifier = Modifier, rank: Int) {
    // Only ranks 1 to 3 get emphasised colors; 0, negatives and 4 upward get muted ones.
    val colors = if (rank in 1..3) RankBadgeColors.emphasised() else RankBadgeColors.muted()

    Badge(
        modifier = modifier,
        containerColor = colors.badgeColor
    ) {
        Text(
            modifier = Modifier.padding(4.dp),
            text = rank.toOrdinal(),
            style = typography.labelSmall.semiBold,
            color = colors.badgeTextColor
        )
    }
}
