/*
 * Draws one row of the profile editing channel list as a drag-reorderable item. invoke takes the
 * lazy list scope and a row index and looks up the membership at that index in items. It wraps
 * that row in a ReorderableItem that is bound to the shared reorderableState. The row's drawing is
 * passed to ReorderableChannelItemContent, along with the callbacks and whether the row is being
 * dragged.
 */
package com.talsalor.app.profile.route

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.channel.model.business.ChannelMembership

import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

// Row of the editable channel list, keyed by channel id so it can be dragged to reorder.
internal class EditMyProfileChannelItem(
    private val items: List<ChannelMembership>,
    private val reorderableState: ReorderableLazyListState,
    private val modifier: Modifier,
    private val onChannelReorderSettled: () -> Unit,
    private val channels: List<ChannelMembership>,
    private val onToggleChannelVisibility: (channelId: Any?, hidden: Any) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid position in items, or this lookup throws.
        val item = items[index]
        // The channel id is used as the row key, and lazy list keys must be unique, so two
        // memberships for the same channel would fail.
        scope.ReorderableItem(
            modifier = Modifier.padding(start = 24.dp),
            state = reorderableState,
            key = item.channel.id
        ) { isDragging ->
            with(
                ReorderableChannelItemContent(
                    modifier = modifier,
                    onChannelReorderSettled = onChannelReorderSettled,
                    channelMembership = item,
                    channels = channels,
                    onToggleChannelVisibility = onToggleChannelVisibility
                )
            ) { Content(isDragging) }
        }
    }
}
