/*
 * Thin layer that forwards adding, removing and checking channel IDs to AllAccessDataStore
 * unchanged. Every call suspends, so callers need a coroutine. How duplicates or missing IDs are
 * handled is left to the data store.
 */
package com.talsalor.app.allaccess.repository

import com.talsalor.app.allaccess.ui.datastore.AllAccessDataStore
import javax.inject.Inject

class AllAccessRepository @Inject constructor(
    private val allAccessDataStore: AllAccessDataStore
) {

    suspend fun addChannel(channelId: Long) {
        allAccessDataStore.addChannel(channelId)
    }

    suspend fun removeChannel(channelId: Long) {
        allAccessDataStore.removeChannel(channelId)
    }

    /**
     * The return type is inferred from the data store's containsChannel.
     */
    suspend fun containsChannel(channelId: Long) =
        allAccessDataStore.containsChannel(channelId)
}
