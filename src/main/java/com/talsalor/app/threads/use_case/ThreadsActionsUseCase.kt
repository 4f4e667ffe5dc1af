/*
 * Fetches the moderation actions allowed in a channel through the post action repo and turns the
 * result into an observable Compose flag that says whether the current user moderates there.
 */
package com.talsalor.app.threads.use_case

import androidx.compose.runtime.mutableStateOf
import com.talsalor.app.threads.model.business.ThreadsAllowedAction
import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo
import javax.inject.Inject

class ThreadsActionsUseCase @Inject constructor(
    private val threadsPostActionRepo: ThreadsPostActionRepo
) {

    // region State -----------------------------------------------------------------------------------------------

    var isModerator = mutableStateOf(false)
        private set

    // endregion

    // region Data Management -------------------------------------------------------------------------------------

    suspend fun fetchModerationActionsIfRequired(channelId: Long): List<ThreadsAllowedAction> {
        val allowedActions = threadsPostActionRepo.fetchAndCacheAllowedActions(channelId)

        // The flag follows the latest fetch: a non-empty list sets it true and an empty list sets
        // it false, so fetching for a channel without actions clears an earlier true.
        isModerator.value = allowedActions.isNotEmpty()

        return allowedActions
    }

    /**
     * This only clears the repo's cache; isModerator keeps its last value until the next fetch.
     */
    fun clearModerationActionsCache() = threadsPostActionRepo.clearModerationActionsCache()

    // endregion

}
