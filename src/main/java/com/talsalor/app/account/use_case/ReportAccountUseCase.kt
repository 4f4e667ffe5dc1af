/*
 * Forwards a report against an account to AccountActionsRepo, with the reason defaulting to "spam"
 * when none is given.
 */
package com.talsalor.app.account.use_case

import com.talsalor.app.account.repo.AccountActionsRepo
import javax.inject.Inject

class ReportAccountUseCase @Inject constructor(
    private val accountActionsRepo: AccountActionsRepo,
) {
    suspend fun report(accountId: Long, reason: String = "spam") {
        accountActionsRepo.report(accountId, reason)
    }
}
