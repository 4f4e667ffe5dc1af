/*
 * Turns four kinds of login (email, phone, OAuth provider and existing token) into a LoginRequest
 * and sends every one through a single private pipeline. That pipeline picks the LoginApi call by
 * request subtype, maps each emitted response to AuthInfo with the inherited parseAuthResponse,
 * and turns a 404 network failure into SignUpRequiredException. The public overloads only build
 * the request, so the error handling is the same for every kind of login.
 */
package com.talsalor.app.auth.repo

import com.talsalor.app.auth.api.LoginApi
import com.talsalor.app.auth.exception.SignUpRequiredException
import com.talsalor.app.auth.model.business.AuthInfo
import com.talsalor.app.auth.model.request.LoginRequest
import com.talsalor.app.auth.model.request.LoginRequest.LoginWithEmailRequest
import com.talsalor.app.auth.model.request.LoginRequest.LoginWithOAuthRequest
import com.talsalor.app.auth.model.request.LoginRequest.LoginWithPhoneRequest
import com.talsalor.app.auth.model.request.LoginRequest.LoginWithTokenRequest
import com.talsalor.app.auth.model.request.OAuthProvider
import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.ext.performFlowableNetworkOperationWithManualParsing
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@Singleton
class LoginRepo @Inject constructor(
    private val loginService: LoginApi
): AuthRepo() {

    /**
     * Reads the saved token from tokenDataStore, which is inherited from AuthRepo; the result can
     * be null.
     */
    suspend fun getAuthToken(): String? = tokenDataStore.getTalsalorAuthToken()

    private fun login(loginRequest: LoginRequest): Flow<AuthInfo> {
        return performFlowableNetworkOperationWithManualParsing {
            // The token case passes only the raw token string to its own API overload, while the
            // other three cases pass the whole request object.
            when(loginRequest) {
                is LoginWithEmailRequest -> loginService.login(loginRequest)
                is LoginWithOAuthRequest -> loginService.login(loginRequest)
                is LoginWithPhoneRequest -> loginService.login(loginRequest)
                is LoginWithTokenRequest -> loginService.login(loginRequest.token)
            }
        }.map {
            parseAuthResponse(it)
        }.catch {
            // A 404 on login is reported as the user needing to sign up
            if (it is TalsalorNetworkException && it.code == 404) {
                throw SignUpRequiredException()
            } else {
                // Any other failure, including network errors with codes other than 404, is
                // rethrown unchanged.
                throw it
            }
        }
    }

    fun login(email: String, password: String): Flow<AuthInfo> {
        return login(LoginWithEmailRequest(
            username = email,
            password = password
        ))
    }

    /**
     * All three values are nullable and go into the request exactly as given, with no null check
     * here.
     */
    fun login(countryCode: String?, phoneNumber: String?, password: String?): Flow<AuthInfo> {
        return login(LoginWithPhoneRequest(
            countryCode = countryCode,
            phoneNumber = phoneNumber,
            password = password
        ))
    }

    /**
     * Only the provider's name and token are copied into the request.
     */
    fun login(oAuthProvider: OAuthProvider): Flow<AuthInfo> {
        return login(LoginWithOAuthRequest(
            oAuthProviderName = oAuthProvider.providerName,
            oAuthToken = oAuthProvider.token
        ))
    }

    fun login(authToken: String): Flow<AuthInfo> {
        return login(LoginWithTokenRequest(
            token = authToken
        ))
    }
}
