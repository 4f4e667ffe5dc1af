/*
 * Coordinates terms versions between the network API, a local data store and an in-memory
 * latest-version flow. Acceptance posts to the server first and saves locally only after success,
 * while clearing resets both flow and store.
 */
package com.talsalor.app.terms_of_service.repo

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.terms_of_service.api.TermsOfServiceApi
import com.talsalor.app.terms_of_service.mapper.toModel
import com.talsalor.app.terms_of_service.model.TermsOfServiceData
import com.talsalor.app.terms_of_service.store.TermsOfServiceDataStore
import com.talsalor.app.util.Lumber

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

@Singleton
class TermsOfServiceRepo @Inject constructor(
    private val termsOfServiceDataStore: TermsOfServiceDataStore,
    private val termsOfServiceApi: TermsOfServiceApi
) {

    /**
     * Starts null, changes only via setLatest, and returns to null on clearCache; tryEmit on a
     * StateFlow always succeeds.
     */
    private val _latestVersion = MutableStateFlow<Int?>(null)
    val latestVersion = _latestVersion.asStateFlow()

    suspend fun fetchTermsOfService(): TermsOfServiceData? = withContext(Dispatchers.IO) {
        termsOfServiceApi.getTermsOfService().run {
            // A successful response with a null body also throws, because the elvis falls through
            // to the exception.
            body().takeIf { isSuccessful } ?: throw toTalsalorNetworkException()
        }
    }.toModel()

    fun setLatest(version: Int) = _latestVersion.tryEmit(version)

    fun acceptedVersionFlow() = termsOfServiceDataStore.acceptedVersionFlow()

    suspend fun saveVersionAccepted(version: Int) {
        termsOfServiceDataStore.saveVersionAccepted(version)
    }

    suspend fun acceptTerms(version: Int) {
        try {
            withContext(Dispatchers.IO) {
                termsOfServiceApi.acceptTermsOfService(version).run {
                    // An empty body is accepted; only an unsuccessful response fails
                    if (!isSuccessful) throw toTalsalorNetworkException()
                }
            }

            // Reached only when the POST succeeded, so the store never records a version the
            // server rejected.
            saveVersionAccepted(version)
        } catch (e: Exception) {
            // Failures are logged and swallowed, so callers cannot tell whether acceptance
            // succeeded.
            Lumber.e(e, "failed to accept terms version $version")
        }
    }

    suspend fun clearCache() {
        _latestVersion.value = null
        termsOfServiceDataStore.clear()
    }
}
