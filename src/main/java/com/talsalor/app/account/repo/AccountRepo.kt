/*
 * Forwards account lookups and settings updates straight to AccountNetwork and holds no state of
 * its own. Only fetchMyUnreadState reshapes its result, mapping the network value through toModel.
 */
package com.talsalor.app.account.repo

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.account.model.UnreadState
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.station.model.business.Account
import javax.inject.Inject

class AccountRepo @Inject constructor(
    private val accountNetwork: AccountNetwork,
) {
    suspend fun fetchAccount(accountId: Long): Account? = accountNetwork.fetchAccount(accountId)

    /**
     * channelId and releasePartyId may be null and are passed through unchanged.
     */
    suspend fun fetchContextualAccount(accountId: Long, channelId: Long?, releasePartyId: Long?): Account? =
        accountNetwork.fetchContextualAccount(accountId, channelId, releasePartyId)

    suspend fun fetchMyAccount(): Account? = accountNetwork.fetchMyAccount()

    /**
     * Unlike the account fetches, this returns a non-null UnreadState.
     */
    suspend fun fetchMyUnreadState(): UnreadState = accountNetwork.fetchMyUnreadState().toModel()

    suspend fun updateTimeZone(userId: String, timeZone: String) {
        accountNetwork.updateTimeZone(userId, timeZone)
    }

    suspend fun updateSettings(channelMembersVisible: Boolean) {
        accountNetwork.updateSettings(channelMembersVisible)
    }
}
