/*
 * Persists a set of channel IDs as strings under a single string-set key in a Preferences
 * DataStore named "all_access". Callers can check whether an ID is in the set, add or remove one,
 * or wipe the whole store. Each add or remove reads the current set and copies it into a mutable
 * set. It then writes the whole set back inside one edit transaction.
 */
package com.talsalor.app.allaccess.ui.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class AllAccessDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    companion object {
        /**
         * The delegate lives in the companion so the process gets a single DataStore for this
         * file, since two active instances on the same file would conflict.
         */
        private val Context.store: DataStore<Preferences> by preferencesDataStore(name = "all_access")
        /**
         * IDs are kept as decimal strings, for example 42L becomes "42", because Preferences has
         * no Long-set type.
         */
        private val allAccessGrantedChannelsKey = stringSetPreferencesKey("key_talsalor_listening_logs")
    }

    private val store = context.store

    suspend fun containsChannel(channelId: Long): Boolean {
        // first() takes only the current snapshot. A missing key yields null, which the == true
        // check turns into false.
        return store.data
            .map { it[allAccessGrantedChannelsKey] }
            .first()
            ?.contains(channelId.toString()) == true
    }

    suspend fun addChannel(channelId: Long) {
        store.edit {
            // A missing key starts from an empty set, and adding an ID that is already present
            // leaves the set unchanged.
            val channels = it[allAccessGrantedChannelsKey] ?: emptySet()
            val updatedChannels = channels.toMutableSet().apply {
                add(channelId.toString())
            }
            it[allAccessGrantedChannelsKey] = updatedChannels
        }
    }

    suspend fun removeChannel(channelId: Long) {
        store.edit {
            // Removing an absent ID changes nothing, but the key is still written, so a missing
            // key becomes an empty set.
            val channels = it[allAccessGrantedChannelsKey] ?: emptySet()
            val updatedChannels = channels.toMutableSet().apply {
                remove(channelId.toString())
            }
            it[allAccessGrantedChannelsKey] = updatedChannels
        }
    }

    suspend fun clearAll() {
        // This clears every key in this store, not only the channel set.
        store.edit { it.clear() }
    }
}
