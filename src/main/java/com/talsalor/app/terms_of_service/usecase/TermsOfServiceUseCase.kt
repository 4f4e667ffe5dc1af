/*
 * Compares the terms-of-service version the user accepted against the newest known version, both
 * held by the repo. versionNeedsAcceptingFlow recombines them whenever either changes. On login,
 * onLogin saves the accepted version and can refresh the latest version from the repo. acceptTerms
 * records a new acceptance.
 */
package com.talsalor.app.terms_of_service.usecase

import com.talsalor.app.terms_of_service.repo.TermsOfServiceRepo
import com.talsalor.app.util.Lumber

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class TermsOfServiceUseCase @Inject constructor(
    private val termsOfServiceRepo: TermsOfServiceRepo
) {

    // Emits the latest version when it is newer than the accepted one, otherwise null
    fun versionNeedsAcceptingFlow(): Flow<Int?> =
        combine(acceptedVersionFlow(), termsOfServiceRepo.latestVersion) { accepted, latest ->
            if (latest == null || (accepted != null && accepted >= latest)) null else latest
        }

    fun acceptedVersionFlow(): Flow<Int?> = termsOfServiceRepo.acceptedVersionFlow()

    suspend fun onLogin(
        acceptedVersion: Int?,
        needsAccepting: Boolean?
    ) {
        termsOfServiceRepo.saveVersionAccepted(acceptedVersion ?: -1)

        // Only a true value triggers the fetch; null or false leaves the stored latest version
        // untouched.
        if (needsAccepting == true) {
            refreshTermsOfServiceVersion()
        }
    }

    suspend fun acceptTerms(version: Int) {
        termsOfServiceRepo.acceptTerms(version)
    }

    private suspend fun refreshTermsOfServiceVersion() {
        // A null result or any exception is only logged, so onLogin still completes and the
        // previous latest version stays in place.
        try {
            val termsOfService = termsOfServiceRepo.fetchTermsOfService()

            if (termsOfService == null) {
                Lumber.e(IllegalStateException("fetched null terms"))
            } else {
                termsOfServiceRepo.setLatest(termsOfService.versionNumber)
            }
        } catch (ex: Exception) {
            Lumber.e(ex, "failed to fetch terms")
        }
    }
}
