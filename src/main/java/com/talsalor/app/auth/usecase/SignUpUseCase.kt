/*
 * Registers a new account by email, phone or OAuth provider, and sends the terms-of-service
 * version being accepted. The terms are kept in a state holder on this instance. The public signUp
 * reads that cached value, fetches the terms when it is null, and passes the version to the
 * overload that trims fields and picks the repository call for each credential type.
 */
package com.talsalor.app.auth.usecase

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.mutableStateOf
import com.talsalor.app.auth.model.business.AuthInfo
import com.talsalor.app.auth.model.business.SignUpCredentials
import com.talsalor.app.auth.repo.SignUpRepo
import com.talsalor.app.terms_of_service.model.TermsOfServiceData
import com.talsalor.app.terms_of_service.repo.TermsOfServiceRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class SignUpUseCase @Inject constructor(
    private val signUpRepo: SignUpRepo,
    private val termsOfServiceRepo: TermsOfServiceRepo
) {
    /**
     * Stays null until a fetch succeeds with data. A null fetch result is stored as well, so the
     * next signUp fetches again.
     */
    private val termsOfServiceData = mutableStateOf<TermsOfServiceData?>(null)

    fun signUp(signUpCredentials: SignUpCredentials, accountName: String): Flow<AuthInfo> {
        // The cached value is read when signUp is called, not when the flow is collected, so a
        // fetch that finishes in between is not seen here. A null terms result passes a null
        // version to the repository.
        return flowOf(termsOfServiceData.value)
            .map { fetchedToSData -> fetchedToSData ?: fetchTermsOfService() }
            .transformLatest { tos ->
                emitAll(
                    signUp(
                        signUpCredentials,
                        accountName,
                        tos?.versionNumber
                    )
                )
            }
    }

    /**
     * Caches the result before returning it, so later signUp calls on this instance can skip the
     * repository.
     */
    private suspend fun fetchTermsOfService(): TermsOfServiceData? {
        val apiResponse = termsOfServiceRepo.fetchTermsOfService()
        termsOfServiceData.value = apiResponse
        return apiResponse
    }

    @VisibleForTesting
    fun signUp(
        signUpCredentials: SignUpCredentials,
        accountName: String,
        termsVersionAccepted: Int?
    ): Flow<AuthInfo> =
        when (signUpCredentials) {
            is SignUpCredentials.Email -> {
                // Email and password are trimmed, but accountName is passed as given.
                signUpRepo.signUp(
                    signUpCredentials.email.trim(),
                    signUpCredentials.password.trim(),
                    accountName,
                    termsVersionAccepted
                )
            }
            is SignUpCredentials.Phone -> {
                // Password and confirmation code may be null, and stay null rather than being
                // trimmed.
                signUpRepo.signUp(
                    signUpCredentials.countryCode.trim(),
                    signUpCredentials.phoneNumber.trim(),
                    signUpCredentials.password?.trim(),
                    signUpCredentials.confirmationCode?.trim(),
                    accountName,
                    termsVersionAccepted
                )
            }
            is SignUpCredentials.OAuth -> {
                signUpRepo.signUp(
                    signUpCredentials.oAuthProvider,
                    accountName.trim(),
                    termsVersionAccepted
                )
            }
            // None yields an empty flow, so a collector completes with no AuthInfo and no error.
            SignUpCredentials.None -> emptyFlow()
        }

}
