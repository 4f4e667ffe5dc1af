package com.talsalor.app.notifications.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.notifications.model.business.NotificationFilter

/**
 * One chip per filter, in the given order; the selected one is checked. Tapping a chip reports its
 * filter, the selected one included.
 */
@Composable
fun NotificationFilterWidget(
    modifier: Modifier = Modifier,
    filters: List<NotificationFilter>,
    selected: NotificationFilter,
    onFilterChange: (NotificationFilter) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        filters.forEach { filter ->
            FilterChip(
                selected = filter == selected,
                onClick = { onFilterChange(filter) },
                label = { Text(stringResource(filter.textRes)) },
            )
        }
    }
}
