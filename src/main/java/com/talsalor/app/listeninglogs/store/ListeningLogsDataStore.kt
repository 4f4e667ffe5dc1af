/*
 * Persists a set of listening-log entries and a failure counter in one Preferences DataStore file.
 * The whole set is stored as a single JSON string through a Moshi adapter, so each update replaces
 * the entire set. The counter lives under its own key, so clearing logs leaves it untouched and
 * resetting the counter leaves the logs alone.
 */
package com.talsalor.app.listeninglogs.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.talsalor.app.listeninglogs.model.ListeningLogsTrackLog
import com.talsalor.app.listeninglogs.model.ListeningLogsTrackSharedPref
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The delegate gives one DataStore per process for this file name, and both keys in the companion
 * share it.
 */
private val Context.listeningLogsStore: DataStore<Preferences> by preferencesDataStore(name = "listening_logs")

@Singleton
class ListeningLogsDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
    moshi: Moshi
) {
    private val adapter: JsonAdapter<ListeningLogsTrackSharedPref> = moshi.adapter(ListeningLogsTrackSharedPref::class.java)
    private val store = context.listeningLogsStore

    // Returns null when no JSON is stored or the adapter yields null; it reads only the current
    // snapshot, not later changes.
    suspend fun getStoredListeningLogs(): Set<ListeningLogsTrackLog>? {
        return store.data.map { preferences ->
            preferences[listeningLogsKey]
        }.first()
            ?.let { tracksShared ->
                adapter.fromJson(tracksShared)?.listeningLogsTrackLogs
            }
    }

    // An empty set is still written as JSON, unlike clearLogs, which removes the key.
    suspend fun updateListeningLogs(listeningLogList: Set<ListeningLogsTrackLog>): Preferences {
        return store.edit { prefs ->
            prefs[listeningLogsKey] = adapter.toJson(ListeningLogsTrackSharedPref(listeningLogList.toMutableSet()))
        }
    }

    suspend fun clearLogs(): Preferences {
        return store.edit { prefs ->
            prefs.remove(listeningLogsKey)
        }
    }

    suspend fun incrementFailureCounter() {
        // A missing key counts as 0, so the first call stores 1; the edit block runs as one
        // read-modify-write.
        store.edit { prefs ->
            prefs[failureCounterKey] = (prefs[failureCounterKey] ?: 0).plus(1)
        }
    }

    suspend fun resetFailureCounter() {
        store.edit { prefs ->
            prefs.remove(failureCounterKey)
        }
    }

    suspend fun isFailureCounterExceeded(): Boolean {
        val count = store.data.map { prefs -> prefs[failureCounterKey] }.first() ?: 0
        // With MAX_ATTEMPTS at 15, this turns true after the fifteenth increment since the last
        // reset.
        return count >= MAX_ATTEMPTS
    }

    companion object {
        private const val MAX_ATTEMPTS = 15
        private val listeningLogsKey = stringPreferencesKey("key_talsalor_listening_logs")
        private val failureCounterKey = intPreferencesKey("key_talsalor_logs_failure_counter")
    }
}
