/*
 * Keeps one pending DeepLinkAction in DeepLinkRepository and resolves stations into either a
 * station or a profile action. Storing, reading and clearing all go through the repository's
 * deepLinkAction, and onPostAuthDeepLinkComplete simply resets it to None. The two
 * determineProfileOrStationAction overloads look a station up by ID or by name and log any
 * exception, mapping it to None.
 */
package com.talsalor.app.deep_link.usecase

import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.deep_link.repository.DeepLinkRepository
import com.talsalor.app.station.usecase.GetStationUseCase
import com.talsalor.app.station.usecase.StationNotFoundException
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class DeepLinkActionUseCase @Inject constructor(
    private val deepLinkRepository: DeepLinkRepository,
    private val getStationUseCase: GetStationUseCase,
) {
    fun storeDeepLinkAction(action: DeepLinkAction) {
        deepLinkRepository.deepLinkAction = action
    }

    fun getDeepLinkAction(): DeepLinkAction {
        return deepLinkRepository.deepLinkAction
    }

    fun onPostAuthDeepLinkComplete() {
        // Completion after authentication has no extra steps; it just resets the pending action.
        clear()
    }

    fun clear() {
        deepLinkRepository.deepLinkAction = DeepLinkAction.None
    }
    suspend fun determineProfileOrStationAction(stationId: Long): DeepLinkAction {
        return try {
            // A null lookup is turned into StationNotFoundException so it takes the same
            // log-and-None path as lookup failures.
            val station = getStationUseCase.getStation(stationId) ?: throw StationNotFoundException()
            if (station.isOnAir)
                DeepLinkAction.OpenStationViaId(stationId = stationId)
            else {
                // An off-air station opens its owner's profile; with no owner the result is None.
                station.owner?.let { DeepLinkAction.OpenProfile(it.id) } ?: DeepLinkAction.None
            }
        } catch (exception: Exception) {
            Lumber.e(exception, "Failed to determine profile or station action with exception ")
            DeepLinkAction.None
        }
    }
    suspend fun determineProfileOrStationAction(name: String): DeepLinkAction {
        return try {
            // The name lookup returns the account ID directly, so an off-air station always yields
            // a profile action here.
            val stationInfo = deepLinkRepository.getStationInfo(name) ?: throw StationNotFoundException()
            if (stationInfo.isOnAir) {
                DeepLinkAction.OpenStationViaId(stationId = stationInfo.stationId)
            } else {
                DeepLinkAction.OpenProfile(stationInfo.accountId)
            }
        } catch (exception: Exception) {
            Lumber.e(exception, "Failed to determine profile or station action with exception ")
            DeepLinkAction.None
        }
    }
}
