package com.talsalor.app.account.repo

import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FollowAccountRepo @Inject constructor(
    private val accountNetwork: AccountNetwork,
) {
    private val followingsCache = mutableSetOf<Long>()

    suspend fun refreshAllFollowingsCache() {
        // The current set is passed in; a null result leaves the cache as it is.
        accountNetwork.getAllFollowings(followingsCache)?.let {
            followingsCache.clear()
            followingsCache.addAll(it)
        } ?: Lumber.i("followings up to data")
    }

    fun isFollowing(accountId: Long) =
        followingsCache.contains(accountId)

    suspend fun follow(accountId: Long) {
        // The network call goes first, so a failed follow leaves the cache unchanged.
        accountNetwork.follow(accountId)
        followingsCache.add(accountId)
    }

    suspend fun unfollow(accountId: Long) {
        accountNetwork.unfollow(accountId)
        followingsCache.remove(accountId)
    }
}
