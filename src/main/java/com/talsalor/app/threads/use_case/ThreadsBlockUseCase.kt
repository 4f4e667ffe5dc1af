/*
 * Forwards a request to block an account in a channel to the post action repo.
 */
package com.talsalor.app.threads.use_case

import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo
import javax.inject.Inject

class ThreadsBlockUseCase @Inject constructor(
    private val threadsPostActionRepo: ThreadsPostActionRepo
) {

    /**
     * Callers that omit a reason send the fixed companion constant; any repo failure propagates to
     * the caller.
     */
    suspend fun onBlockUserClick(channelId: Long, accountId: Long, reason: String = BLOCK_REASON_STRING_FOR_CONSISTENCY_WITH_IOS) {
        threadsPostActionRepo.blockUser(channelId, accountId, reason)
    }

    companion object {
        private const val BLOCK_REASON_STRING_FOR_CONSISTENCY_WITH_IOS = "something"
    }

}
