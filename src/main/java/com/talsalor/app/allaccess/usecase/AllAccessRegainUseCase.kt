/*
 * Decides whether the regain screen applies to the active live channel, and removes that channel
 * from the repository once it has been shown. Both methods act only when an active channel exists.
 */
package com.talsalor.app.allaccess.usecase

import com.talsalor.app.allaccess.repository.AllAccessRepository
import com.talsalor.app.allaccess.repository.AllAccessScreensRepository
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class AllAccessRegainUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val allAccessScreensRepository: AllAccessScreensRepository,
    private val allAccessRepository: AllAccessRepository
) {

    // Shown only when the active channel was previously recorded and access is not currently granted.
    suspend fun shouldShow(): Boolean {
        // With no active channel there is nothing to check, so the answer is false.
        val activeChannel = activeLiveContentUseCase.channel ?: return false
        // Reads only the current granted value, because first() on a StateFlow returns at once.
        // Either a global grant or the channel's own all-access grant rules the screen out.
        if (allAccessScreensRepository.isAllAccessGrantedFlow.first() ||
            activeChannel.currentAccountHasAllAccess()
        ) {
            return false
        }
        return allAccessRepository.containsChannel(activeChannel.id)
    }

    suspend fun onShown() {
        // Without an active channel there is no id to remove, so nothing happens.
        val activeChannel = activeLiveContentUseCase.channel ?: return
        allAccessRepository.removeChannel(activeChannel.id)
    }
}
