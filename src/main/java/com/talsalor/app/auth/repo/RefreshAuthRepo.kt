/*
 * Refreshes an auth token through RefreshApi and reads the new token from the response headers.
 */
package com.talsalor.app.auth.repo

import com.talsalor.app.auth.api.RefreshApi
import com.talsalor.app.ext.performFlowableNetworkOperationWithManualParsing
import com.talsalor.app.ext.toTalsalorAuthToken
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class RefreshAuthRepo @Inject constructor(
    private val refreshApi: RefreshApi
) {
    suspend fun refreshAuth(currentToken: String): String? {
        val response = performFlowableNetworkOperationWithManualParsing {
            refreshApi.refresh(currentToken)
        }.firstOrNull()

        // Only the first emission is used; an empty flow, a null response or null headers make
        // this return null instead of a token.
        return response?.headers()?.toTalsalorAuthToken()
    }
}
