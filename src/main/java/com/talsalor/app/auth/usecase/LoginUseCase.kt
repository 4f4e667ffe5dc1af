/*
 * Trims user-entered credentials and forwards each login variant to LoginRepo, returning the
 * repository's Flow unchanged.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.auth.model.business.AuthInfo
import com.talsalor.app.auth.model.request.OAuthProvider
import com.talsalor.app.auth.repo.LoginRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginUseCase @Inject constructor(private val loginRepo: LoginRepo) {

    suspend fun getAuthToken(): String? = loginRepo.getAuthToken()

    fun login(email: String, password: String): Flow<AuthInfo> =
        loginRepo.login(email.trim(), password.trim())

    /**
     * Null fields are passed on as null, and only non-null values are trimmed. The OAuth and token
     * overloads below pass their input through untrimmed.
     */
    fun login(countryCode: String?, phoneNumber: String?, password: String?): Flow<AuthInfo> =
        loginRepo.login(countryCode?.trim(), phoneNumber?.trim(), password?.trim())

    fun login(oAuthProvider: OAuthProvider): Flow<AuthInfo> =
        loginRepo.login(oAuthProvider)

    fun login(authToken: String): Flow<AuthInfo> =
        loginRepo.login(authToken)

}
