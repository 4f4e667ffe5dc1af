/*
 * Singleton facade over AccountCache for the current user's id, account and unread state. Getters
 * read the cache directly, and each update writes a new Account value back into it. refreshAccount
 * and refreshUnreadState pull fresh data through FetchMyAccountUseCase. Only refreshUnreadState
 * catches and logs failures; refreshAccount lets them propagate.
 */
package com.talsalor.app.account.use_case

import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.collections.immutable.toImmutableList

@Singleton
class MyAccountUseCase @Inject constructor(
    private val accountCache: AccountCache,
    private val fetchMyAccountUseCase: FetchMyAccountUseCase,
) {
    val myAccountFlow = accountCache.myAccountFlow
    val myUnreadState = accountCache.myUnreadState

    val myUserId: Long?
        get() = accountCache.userId

    val myEmail: String?
        get() = accountCache.myAccount?.email

    val myAccount: Account?
        get() = accountCache.myAccount

    fun getMyAccountId() = accountCache.myAccount?.id

    /**
     * Passing null returns true while no user id is cached, because null equals null.
     */
    fun isMyUserId(id: Long?) = accountCache.userId == id

    fun updateUserId(userId: Long) {
        accountCache.userId = userId
    }

    /**
     * As with isMyUserId, null matches when no account is cached.
     */
    fun isMyAccount(id: Long?) = accountCache.myAccount?.id == id

    fun updateAccount(account: Account) {
        accountCache.myAccount = account
    }

    fun updateEmail(email: String) {
        val prevValue = accountCache.myAccount
        // With no cached account, newValue is null and null is written back, so the email is not
        // kept.
        val newValue = prevValue?.copy(email = email)
        accountCache.myAccount = newValue
    }

    fun updateBadges(badges: List<Badge>) {
        // Unlike updateEmail, this leaves the cache untouched when no account is cached.
        accountCache.myAccount?.let { prevValue ->
            accountCache.myAccount = prevValue.copy(badges = badges.toImmutableList())
        }
    }

    suspend fun refreshAccount() {
        val account = fetchMyAccountUseCase.fetchMyAccount()
        accountCache.myAccount = account
    }

    suspend fun refreshUnreadState() {
        try {
            val state = fetchMyAccountUseCase.fetchMyUnreadState()
            Lumber.i("refreshUnreadState: $state")
            accountCache.setMyUnreadState(state)
        } catch (e: Exception) {
            Lumber.e(e, "refreshUnreadState failed")
        }
    }
}
