/*
 * Thin pass-through that forwards fetching the current user's account and unread state to
 * AccountRepo.
 */
package com.talsalor.app.account.use_case

import com.talsalor.app.account.repo.AccountRepo
import javax.inject.Inject

class FetchMyAccountUseCase @Inject constructor(
    private val accountRepo: AccountRepo,
) {
    suspend fun fetchMyAccount() = accountRepo.fetchMyAccount()

    suspend fun fetchMyUnreadState() = accountRepo.fetchMyUnreadState()
}
