/*
 * Exposes the repository's store target as a read-only StateFlow and lets callers reset it to
 * null, so every collector of storeTarget sees the cleared value.
 */
package com.talsalor.app.deep_link.usecase

import com.talsalor.app.deep_link.model.business.LiveContentDeepLinkTarget
import com.talsalor.app.deep_link.repository.LiveContentDeepLinkRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LiveContentDeepLinkUseCase @Inject constructor(
    private val liveContentDeepLinkRepo: LiveContentDeepLinkRepo
) {

    val storeTarget: StateFlow<LiveContentDeepLinkTarget?> = liveContentDeepLinkRepo.storeTarget.asStateFlow()

    fun clear() {
        liveContentDeepLinkRepo.storeTarget.value = null
    }

}
