/*
 * Exposes the repository's days-count state flow unchanged, so a null value reaches collectors as
 * is.
 */
package com.talsalor.app.allaccess.usecase

import com.talsalor.app.allaccess.repository.AllAccessScreensRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class AllAccessDaysCountUseCase @Inject constructor(
    allAccessScreensRepository: AllAccessScreensRepository
) {

    val daysCountFlow: StateFlow<Long?> = allAccessScreensRepository.daysCountFlow
}
