/*
 * Draws one row of a reorderable channel list: a drag-handle icon that lets the user move the row,
 * then the channel's visibility control. When a drag on the handle ends, onChannelReorderSettled
 * is called. Visibility changes are forwarded with the membership and the new Boolean value.
 */
package com.talsalor.app.profile.route

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.channel.model.business.ChannelMembership
import com.talsalor.app.theme.TalsalorTheme

import sh.calvin.reorderable.ReorderableCollectionItemScope

class ReorderableChannelItemContent(
    private val modifier: Modifier,
    private val onChannelReorderSettled: () -> Unit,
    private val channelMembership: ChannelMembership,
    private val channels: List<ChannelMembership>,
    private val onToggleChannelVisibility: (
        channel: ChannelMembership,
        visibility: Boolean
    ) -> Unit
) {
    /**
     * Content extends ReorderableCollectionItemScope, so it can only be called inside a
     * reorderable item, which supplies draggableHandle.
     */
    @Composable
    fun ReorderableCollectionItemScope.Content(isDragging: Boolean) {
        // showDivider compares channelMembership to channels.last() by equality. So channels must
        // be non-empty, or last() throws, and any membership equal to the last one also loses its
        // divider.
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only this icon starts a drag, not the whole row. The 16dp end padding separates it
            // from the visibility content.
            Icon(
                painter = painterResource(R.drawable.ic_drag_handles_24),
                tint = TalsalorTheme.fgMuted,
                contentDescription = null,
                modifier = Modifier.padding(
                    end = 16.dp
                ).draggableHandle(
                    onDragStopped = onChannelReorderSettled
                )
            )

            // The last channel in the list is shown without a divider
            ChannelVisibilityContent(
                membership = channelMembership,
                showDivider = channelMembership != channels.last(),
                onVisibilityChange = onToggleChannelVisibility
            )
        }
    }
}
