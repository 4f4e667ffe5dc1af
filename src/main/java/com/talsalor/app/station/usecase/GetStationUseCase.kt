/*
 * Looks up a station by id by delegating straight to StationRepository and returning its result.
 */
package com.talsalor.app.station.usecase

import com.talsalor.app.station.repo.StationRepository
import javax.inject.Inject

class GetStationUseCase @Inject constructor(
    private val stationRepository: StationRepository,
) {
    suspend fun getStation(stationId: Long) = stationRepository.getStation(stationId)
}
