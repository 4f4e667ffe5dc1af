/*
 * Keeps an in-memory set of followed account ids in line with the network layer.
 * refreshAllFollowingsCache sends the current set and replaces it with the returned list, unless
 * the result is null. follow and unfollow change the set only after their network calls return, so
 * an exception leaves it untouched. isFollowing reads only this set, so it returns false for every
 * id until a refresh or follow has run.
 */
package com.talsalor.app.account.repo

import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountActionsRepo @Inject constructor(
    private val accountNetwork: AccountNetwork,
) {
    private val followingsCache = mutableSetOf<Long>()

    suspend fun refreshAllFollowingsCache() {
        // A null result means the cached followings are still current
        val follows = accountNetwork.getAllFollowings(followingsCache)
        if (follows == null) {
            Lumber.i("followings up to data")
        } else {
            // The set is cleared before the new ids are added, so ids missing from the server's
            // list drop out instead of lingering.
            followingsCache.clear()
            followingsCache.addAll(follows)
        }
    }

    fun isFollowing(accountId: Long): Boolean = followingsCache.contains(accountId)

    suspend fun follow(accountId: Long) {
        accountNetwork.follow(accountId)
        followingsCache.add(accountId)
    }

    suspend fun unfollow(accountId: Long) {
        accountNetwork.unfollow(accountId)
        followingsCache.remove(accountId)
    }

    suspend fun report(accountId: Long, reason: String) {
        accountNetwork.report(accountId, reason)
    }
}
