/*
 * Keeps at most one open listening record: starting a track first closes any open record by
 * stamping its end time and passing it to the repository, then opens a new one holding the track,
 * current station and a server start time.
 */
package com.talsalor.app.listeninglogs.usecase

import com.talsalor.app.listeninglogs.model.ListeningLogsTrackLog
import com.talsalor.app.listeninglogs.repository.ListeningLogsRepository
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.station.model.business.TalsalorTrack
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import javax.inject.Inject

class ListeningLogsLoggerUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val listeningLogsRepository: ListeningLogsRepository
) {

    private var activeTrackLog: ListeningLogsTrackLog? = null
    /**
     * Two calls in a row save the first track's record before the second opens, so every saved
     * record carries both times.
     */
    suspend fun logTrackStart(track: TalsalorTrack) {
        when {
            isFreshLog() -> startLoggingForNewTrack(track)
            else -> {
                finishTrackLoggingAndSaveToList()
                startLoggingForNewTrack(track)
            }
        }
    }

    suspend fun finishTrackLoggingAndSaveToList() {
        activeTrackLog?.endTime = ServerTime.now()
        activeTrackLog?.let {
            listeningLogsRepository.addTrackToLogs(it)
        }
        // Cleared after saving so that a repeated finish call adds nothing.
        activeTrackLog = null
    }

    private fun startLoggingForNewTrack(track: TalsalorTrack) {
        activeTrackLog = createTrackLog(track)
    }

    private fun isFreshLog() = activeTrackLog == null

    private fun createTrackLog(track: TalsalorTrack): ListeningLogsTrackLog {
        // With no active station, the record keeps a null stationId.
        val stationToLog = activeLiveContentUseCase.station
        return ListeningLogsTrackLog(
            trackIsrc = track.isrc,
            talsalorTrackId = track.id,
            stationId = stationToLog?.id,
            startTime = ServerTime.now()
        )
    }

}
