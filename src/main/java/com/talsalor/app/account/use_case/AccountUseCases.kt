package com.talsalor.app.account.use_case

import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountUseCases @Inject constructor(
    private val accountCache: AccountCache,
    private val fetchMyAccountUseCase: FetchMyAccountUseCase
) {

    fun isMyUserId(id: Long?) = accountCache.userId == id
    fun getMyUserId() = accountCache.userId
    fun updateUserId(userId: Long) { accountCache.userId = userId }

    fun getMyEmail() = accountCache.myAccount?.email

    fun getMyAccount() = accountCache.myAccount
    /**
     * A null id also matches when no account is cached, since both sides are then null.
     */
    fun isMyAccount(id: Long?) = accountCache.myAccount?.id == id
    fun getMyAccountId() = accountCache.myAccount?.id

    fun updateAccount(account: Account) {
        accountCache.myAccount = account
    }

    fun updateEmail(email: String) {
        // Without a cached account this keeps it null rather than creating one.
        accountCache.myAccount = accountCache.myAccount?.copy(email = email)
    }

    suspend fun refreshAccount() {
        // If the fetch throws, the previously cached account stays in place.
        val account = fetchMyAccountUseCase.fetchMyAccount()
        accountCache.myAccount = account
    }

    suspend fun refreshUnreadState() {
        val state = fetchMyAccountUseCase.fetchMyUnreadState()
        Lumber.i("refreshUnreadState: $state")
        accountCache.setMyUnreadState(state)
    }

    val myAccountFlow = accountCache.myAccountFlow

    val myUnreadState = accountCache.myUnreadState
}
