package com.talsalor.app.allaccess.ui.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.account.ui.AccountMenuBadgeItem
import com.talsalor.app.chat.model.Badge

/**
 * The account's badges in this channel, wrapped onto as many rows as needed; a tap hands the badge
 * back for its details.
 */
@Composable
fun ChannelBadges(
    badges: List<Badge>,
    modifier: Modifier = Modifier,
    onBadgeClick: (Badge) -> Unit = {},
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        badges.forEach { badge ->
            AccountMenuBadgeItem(
                badge = badge,
                onClick = { onBadgeClick(badge) },
            )
        }
    }
}
