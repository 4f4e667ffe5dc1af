/*
 * Leaves a station: exit the live content, clear the active live content, optionally exit the
 * station on the server, then unsubscribe from the station's events.
 */
package com.talsalor.app.station.usecase

import com.talsalor.app.live_content.use_case.ExitLiveContentUseCase
import com.talsalor.app.socket.usecase.SubscribeToStationEventsUseCase
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.repo.StationRepository
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class ExitStationUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val exitLiveContentUseCase: ExitLiveContentUseCase,
    private val stationRepository: StationRepository,
    private val subscribeToStationEventsUseCase: SubscribeToStationEventsUseCase,
) {

    /**
     * @param teardown when false, the station is not exited on the server
     */
    suspend fun exitStation(id: Long?, teardown: Boolean = true) {
        // With a null id it logs a warning and returns early, skipping every step below.
        if (id == null) {
            Lumber.w("exitStation: id is null")
            return
        }

        // teardown is passed through, so the live-content exit matches the server exit decision.
        exitLiveContentUseCase.exit(teardown)

        // The active live content is reset to null even when teardown is false.
        activeLiveContentUseCase.setActiveLiveContent(null)

        if (teardown) {
            stationRepository.exitStation(id)
        }

        // The event subscription is always dropped last, whether or not the server was told.
        subscribeToStationEventsUseCase.unsubscribe(id)
    }
}
