/*
 * Drops the signed-in account and user id from the account cache, then empties the liked-tracks
 * cache and the release party cart and repository, all in one blocking call.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.likes.usecase.TrackLikesCacheUseCase
import com.talsalor.app.release_party.respository.ReleasePartyRepo
import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase
import javax.inject.Inject

class ClearCacheUseCase @Inject constructor(
    private val accountCache: AccountCache,
    private val trackLikesCacheUseCase: TrackLikesCacheUseCase,
    private val releasePartyCartUseCase: ReleasePartyCartUseCase,
    private val releasePartyRepo: ReleasePartyRepo,
) {
    /**
     * Steps run in order with no error handling, so an exception from any call skips every later
     * step.
     */
    fun clear() {
        accountCache.myAccount = null
        accountCache.userId = null
        trackLikesCacheUseCase.clearLikedTracksList()
        releasePartyCartUseCase.clearAll()
        releasePartyRepo.clearAll()
    }
}
