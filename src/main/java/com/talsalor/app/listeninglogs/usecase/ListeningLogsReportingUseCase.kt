/*
 * Exposes the repository's set of sent logs and drives uploads: the interval flow uploads one
 * batch on each tick, at a period built from the environment setting, while the suspend methods
 * upload one batch or everything on demand.
 */
package com.talsalor.app.listeninglogs.usecase

import com.talsalor.app.base.Environment
import com.talsalor.app.ext.intervalFlow
import com.talsalor.app.listeninglogs.model.ListeningLogsTrackLog
import com.talsalor.app.listeninglogs.repository.ListeningLogsRepository
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach

class ListeningLogsReportingUseCase @Inject constructor(
    private val listeningLogsRepository: ListeningLogsRepository,
    environment: Environment,
) {

    val sentLogsFlow: MutableStateFlow<Set<ListeningLogsTrackLog>> = listeningLogsRepository.sentLogsFlow

    /**
     * Uploads run only while this flow is collected, since onEach acts per collected value.
     */
    val uploadIntervalFlow: Flow<Int> = intervalFlow(
        environment.listeningLogsReportingInterval.run {
            // For example, 30 seconds plus 500,000,000 nanoseconds gives a 30.5 second period.
            seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)
        }
    ).onEach {
        listeningLogsRepository.uploadSingleBatch()
    }

    suspend fun uploadSingleBatch() {
        listeningLogsRepository.uploadSingleBatch()
    }

    suspend fun uploadAll() {
        listeningLogsRepository.uploadAll()
    }
}
