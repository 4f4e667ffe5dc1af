/*
 * Applies one account setting, channel-members visibility, first through the account repository
 * and then to the local account cache.
 */
package com.talsalor.app.account.use_case

import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class UpdateSettingsUseCase @Inject constructor(
    private val accountRepo: AccountRepo,
    private val accountCache: AccountCache
) {
    /**
     * Updates the [channelMembersVisible] setting remotely, then stores it in the account cache.
     */
    suspend fun updateChannelMembers(
        channelMembersVisible: Boolean
    ) {
        Lumber.i("updateChannelMembers: $channelMembersVisible")
        accountRepo.updateSettings(
            channelMembersVisible
        )
        // Reached only if updateSettings returns normally, so a thrown exception leaves the cache
        // holding its old value.
        accountCache.updateChannelMembersVisible(channelMembersVisible)
    }
}
