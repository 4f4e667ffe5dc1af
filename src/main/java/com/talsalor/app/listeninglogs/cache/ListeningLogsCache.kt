/*
 * Queues track logs in a persistent store for upload, hands them out in batches of at most 500,
 * and after a successful report removes the sent ones from the store while recording them in an
 * in-memory flow. Reporting failures are counted in the store, and the queued data is wiped once
 * that counter is exceeded or when a single failure is asked to clear it.
 */
package com.talsalor.app.listeninglogs.cache

import com.talsalor.app.listeninglogs.model.ListeningLogsTrackLog
import com.talsalor.app.listeninglogs.store.ListeningLogsDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListeningLogsCache @Inject constructor(
    private val listeningLogsDataStore: ListeningLogsDataStore,
) {
    /**
     * The sent history lives only in memory, so it starts empty whenever this cache is created.
     */
    private val _sentLogsFlow: MutableStateFlow<Set<ListeningLogsTrackLog>> = MutableStateFlow(emptySet())
    val sentLogsFlow = _sentLogsFlow

    suspend fun shouldUpload(): Boolean {
        return listeningLogsDataStore.getStoredListeningLogs().isNullOrEmpty().not()
    }

    suspend fun getBatch(): Set<ListeningLogsTrackLog> {
        // With 700 stored logs, the first 500 in set order are returned and the other 200 stay
        // queued for a later batch.
        return listeningLogsDataStore.getStoredListeningLogs()?.take(TRACK_LOG_LIMIT)?.toSet() ?: emptySet()
    }

    suspend fun addTrackToLogs(activeTrack: ListeningLogsTrackLog) {
        // Adding a log equal to one already stored leaves the set unchanged.
        val currentTracks = listeningLogsDataStore.getStoredListeningLogs()?.toMutableSet() ?: mutableSetOf()
        currentTracks.add(activeTrack)
        listeningLogsDataStore.updateListeningLogs(currentTracks)
    }

    suspend fun clearReportedTracks(tracks: Set<ListeningLogsTrackLog>) {
        // Keep the history of sent logs bounded to 1000 entries.
        _sentLogsFlow.update { currentTracks ->
            val sentTracks = currentTracks + tracks
            // The merged set keeps older entries first, so 990 held plus 20 new gives 1010, and
            // dropping 10 removes the oldest ones.
            if (sentTracks.size > 1000) {
                sentTracks.drop(sentTracks.size - 1000).toSet()
            } else {
                sentTracks
            }
        }

        val currentTracks = listeningLogsDataStore.getStoredListeningLogs()?.toMutableSet() ?: mutableSetOf()
        currentTracks.removeAll(tracks)
        listeningLogsDataStore.updateListeningLogs(currentTracks)
        // A success resets the counter, so only failures since the last successful report count
        // toward the limit.
        listeningLogsDataStore.resetFailureCounter()
    }

    suspend fun onReportingFailure(clearDataOnSingleFailure: Boolean = false) {
        // Otherwise the logs stay queued and only the counter grows.
        if (listeningLogsDataStore.isFailureCounterExceeded() || clearDataOnSingleFailure) {
            clearAllData()
        } else {
            listeningLogsDataStore.incrementFailureCounter()
        }
    }

    suspend fun clearAllData() {
        listeningLogsDataStore.clearLogs()
        listeningLogsDataStore.resetFailureCounter()
    }

    companion object {
        private const val TRACK_LOG_LIMIT = 500
    }
}
