/*
 * Reads and writes one boolean flag in the permanentDataStore preferences: hasSeenTooltip streams
 * its current value as a Flow, and setTooltipSeen stores true.
 */
package com.talsalor.app.gif.store

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.talsalor.app.shared.store.REQUIRED_FIRST_TIME_GIFS_TOOLTIP_SEEN
import com.talsalor.app.shared.store.permanentDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GifsDataStore @Inject constructor(@ApplicationContext private val context: Context) {

    fun hasSeenTooltip(): Flow<Boolean> {
        val dataStore = context.permanentDataStore
        return dataStore.data.map {
            // A missing key maps to false, so the flow emits false until setTooltipSeen has stored
            // true; each later edit re-emits through this flow.
            it[REQUIRED_FIRST_TIME_GIFS_TOOLTIP_SEEN] ?: false
        }
    }

    suspend fun setTooltipSeen() {
        val dataStore = context.permanentDataStore
        dataStore.edit { preferences ->
            preferences[REQUIRED_FIRST_TIME_GIFS_TOOLTIP_SEEN] = true
        }
    }

}
