/*
 * Buffers listening logs in the cache and uploads them in batches through the network layer. A
 * successful upload clears only the logs that were sent, an HTTP 422 clears all cached data, and
 * any other failure is passed back to the cache.
 */
package com.talsalor.app.listeninglogs.repository

import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.listeninglogs.cache.ListeningLogsCache
import com.talsalor.app.listeninglogs.model.ListeningLogsTrackLog
import com.talsalor.app.listeninglogs.network.ListeningLogsNetwork
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ListeningLogsRepository @Inject constructor(
    private val listeningLogsCache: ListeningLogsCache,
    private val listeningLogsNetwork: ListeningLogsNetwork,
) {

    val sentLogsFlow: MutableStateFlow<Set<ListeningLogsTrackLog>> = listeningLogsCache.sentLogsFlow

    suspend fun addTrackToLogs(activeTrack: ListeningLogsTrackLog) {
        listeningLogsCache.addTrackToLogs(activeTrack)
    }

    suspend fun uploadSingleBatch() {
        if (listeningLogsCache.shouldUpload()) {
            upload()
        }
    }

    suspend fun uploadAll() {
        // Keeps taking batches until the cache reports nothing left; after a failure, whether the
        // loop ends depends on what the cache does with onReportingFailure(true).
        while (listeningLogsCache.shouldUpload()) {
            upload(true)
        }
    }

    private suspend fun upload(dropLogsOnSingleFailure: Boolean = false) {
        val logsToUpload = listeningLogsCache.getBatch()
        try {
            listeningLogsNetwork.upload(logsToUpload)
            listeningLogsCache.clearReportedTracks(logsToUpload)
        } catch (e: TalsalorNetworkException) {
            if (e.code == 422) {
                listeningLogsCache.clearAllData() // Server rejected the logs as unprocessable, drop all cached data
            } else {
                listeningLogsCache.onReportingFailure(dropLogsOnSingleFailure)
            }
        } catch (e: Exception) {
            // Any other exception, such as the one thrown for an unsupported player type, is
            // handled like a non-422 network failure.
            listeningLogsCache.onReportingFailure(dropLogsOnSingleFailure)
        }
    }

}
