/*
 * Passes the repository's granted-banner and granted-status state flows straight through, and
 * forwards the banner-shown event to the repository's dismiss handler.
 */
package com.talsalor.app.allaccess.usecase

import com.talsalor.app.allaccess.model.business.AllAccessGrantedData
import com.talsalor.app.allaccess.repository.AllAccessScreensRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class AllAccessGrantedUseCase @Inject constructor(
    private val allAccessScreensRepository: AllAccessScreensRepository
) {

    val showAllAccessGrantedFlow: StateFlow<AllAccessGrantedData?> =
        allAccessScreensRepository.showGrantedFlow

    val isAllAccessGrantedFlow: StateFlow<Boolean> =
        allAccessScreensRepository.isAllAccessGrantedFlow

    /**
     * Callers report the banner as shown here, and the repository's dismiss call handles it.
     */
    fun onAllAccessGrantedBannerShown() {
        allAccessScreensRepository.onGrantedDismiss()
    }
}
