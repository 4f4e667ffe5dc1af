/*
 * Clears stored tokens, all-access data and the terms-of-service cache, one after another, from a
 * suspending call.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.allaccess.ui.datastore.AllAccessDataStore
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.terms_of_service.repo.TermsOfServiceRepo
import javax.inject.Inject

class ClearDataStoreUseCase @Inject internal constructor(
    private val tokenDataStore: TokenDataStore,
    private val allAccessDataStore: AllAccessDataStore,
    private val termsOfServiceRepo: TermsOfServiceRepo,
) {
    /**
     * A failure thrown by one store stops the sequence and leaves the later stores uncleared.
     */
    suspend fun clear() {
        tokenDataStore.clearAllTokens()
        allAccessDataStore.clearAll()
        termsOfServiceRepo.clearCache()
    }
}
