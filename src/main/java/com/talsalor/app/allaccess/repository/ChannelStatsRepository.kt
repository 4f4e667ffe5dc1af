/*
 * Tracks which channel, and optionally which collection, is being viewed, using Compose state so
 * that readers recompose when it changes. Only the private mutable fields are written; the public
 * State views are read-only.
 */
package com.talsalor.app.allaccess.repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelStatsRepository @Inject constructor() {
    private val _viewingChannelId: MutableState<Long?> = mutableStateOf(null)
    private val _viewingCollection: MutableState<ChannelCollection?> = mutableStateOf(null)

    val viewingChannelId: State<Long?> = _viewingChannelId
    val viewingCollection: State<ChannelCollection?> = _viewingCollection

    /**
     * Changes only the channel ID and leaves any current collection in place.
     */
    fun setViewingChannelId(channelId: Long?) {
        _viewingChannelId.value = channelId
    }

    /**
     * Writes the channel ID as well, so viewingChannelId matches the collection's channelId.
     */
    fun setViewingCollection(
        accountId: Long,
        channelId: Long,
        context: CollectionViewContext = CollectionViewContext.SHEET
    ) {
        _viewingChannelId.value = channelId
        _viewingCollection.value = ChannelCollection(
            accountId = accountId,
            channelId = channelId,
            context = context
        )
    }

    /**
     * Clears both values so that no stale channel remains after the collection closes.
     */
    fun clearViewingCollection() {
        _viewingChannelId.value = null
        _viewingCollection.value = null
    }
}
