/*
 * Builds a two-stat header for a channel. The first stat is a composable slot showing the online
 * member count beside a dot icon, and the second is a preformatted string with the total listener
 * count. Both values go through formatWithSeparators and are passed to TwoStatsSection with labels
 * from string resources.
 */
package com.talsalor.app.listeners.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.ext.formatWithSeparators
import com.talsalor.app.profile.ui.TwoStatsSection
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ChannelOnlineMembersHeader(
    modifier: Modifier = Modifier,
    onlineMembers: Long = 0,
    totalListeners: Long = 0
) {
    // The total is formatted up front because secondStat takes a plain string, while the online
    // count is formatted inside the firstStat slot.
    val totalFormatted = totalListeners.formatWithSeparators()
    TwoStatsSection(
        modifier = modifier,
        firstStat = {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // The dot is tinted with fgSuccess, and its contentDescription is a literal string
                // rather than a string resource.
                Icon(painter = painterResource(R.drawable.ic_dot), contentDescription = "Online", tint = TalsalorTheme.fgSuccess)
                Text(text = onlineMembers.formatWithSeparators(), style = MaterialTheme.typography.bodyMedium, color = TalsalorTheme.fgSubtle)
            }
        },
        firstStatLabel = stringResource(R.string.listeners_online),
        secondStat = totalFormatted,
        secondStatLabel = stringResource(R.string.listeners_here_now),
        onFirstStatClick = {},
        onSecondStatClick = {},
    )
}
