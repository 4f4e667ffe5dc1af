/*
 * Exposes the repository's queue state flow as is, so both share one state.
 */
package com.talsalor.app.queue.use_case

import com.talsalor.app.queue.repository.QueueRepository
import javax.inject.Inject

class QueueStateUseCase @Inject constructor(
    queueRepository: QueueRepository
) {
    val queueState = queueRepository.queueState
}
