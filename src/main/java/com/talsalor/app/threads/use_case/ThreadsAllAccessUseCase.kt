/*
 * Builds the current user's threads account for a channel and marks whether that channel is in the
 * all-access repository.
 */
package com.talsalor.app.threads.use_case

import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.allaccess.repository.AllAccessRepository
import com.talsalor.app.threads.mapper.toThreadsAccount
import com.talsalor.app.threads.model.business.ThreadsAccount
import javax.inject.Inject

class ThreadsAllAccessUseCase @Inject constructor(
    private val allAccessRepository: AllAccessRepository,
    private val myAccountUseCase: MyAccountUseCase
) {

    suspend fun isAllAccess(channelId: Long): Boolean =
        allAccessRepository.containsChannel(channelId)

    suspend fun getMyThreadsAccount(channelId: Long): ThreadsAccount? {
        // With no signed-in account the result is null and the all-access repository is not
        // queried.
        val myAccount = myAccountUseCase.myAccount ?: return null

        // The mapping can also yield null; the safe call means isAllAccess runs only when the
        // mapping succeeds.
        return myAccount.toThreadsAccount(channelId)
            ?.copy(isAllAccess = isAllAccess(channelId))
    }

}
