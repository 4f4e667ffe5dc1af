/*
 * Base class for repositories that turn an authentication response into session state.
 * parseAuthResponse reads the auth, socket and optional Phenix tokens from the headers and stores
 * them. It passes the terms-of-service flags to TermsOfServiceUseCase, then maps the body to
 * AuthInfo and records its user id. All dependencies are field-injected, so a subclass instance
 * must be injected before either method is called.
 */
package com.talsalor.app.auth.repo

import android.content.Context
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.auth.mapper.toModel
import com.talsalor.app.auth.model.business.AuthInfo
import com.talsalor.app.auth.model.response.AuthResponse
import com.talsalor.app.ext.toPhenixToken
import com.talsalor.app.ext.toSocketToken
import com.talsalor.app.ext.toTalsalorAuthToken
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.terms_of_service.usecase.TermsOfServiceUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

abstract class AuthRepo {
    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var accountCache: AccountCache

    @Inject
    lateinit var tokenDataStore: TokenDataStore

    @Inject
    lateinit var termsOfServiceUseCase: TermsOfServiceUseCase

    /**
     * Both required headers are checked before anything is written, so a response missing either
     * token throws IllegalStateException and stores no token.
     */
    protected suspend fun parseAuthResponse(response: Response<AuthResponse>): AuthInfo {
        val authTokenHeader = response.headers().toTalsalorAuthToken()
            ?: throw IllegalStateException("null auth token")

        val phenixToken = response.headers().toPhenixToken()

        val socketTokenHeader = response.headers().toSocketToken()
            ?: throw IllegalStateException("null socket token")

        // The Phenix header is optional, and when it is absent no save is made.
        phenixToken?.let {
            tokenDataStore.savePhenixToken(it)
        }
        saveTokens(
            authToken = authTokenHeader,
            socketToken = socketTokenHeader
        )

        // onLogin runs even when the body is null, and then both flags arrive as null.
        response.body().let { authResponseBody ->
            termsOfServiceUseCase.onLogin(
                acceptedVersion = authResponseBody?.termsOfServiceVersionAccepted,
                needsAccepting = authResponseBody?.termsOfServiceNeedsAcceptance
            )
        }
        // With a null body, userId is set to null and then HttpException is thrown, after the
        // tokens have already been saved.
        return response.body()?.toModel().also {
            accountCache.userId = it?.userId
        } ?: throw HttpException(response)
    }

    suspend fun saveTokens(authToken: String, socketToken: String) {
        tokenDataStore.saveTalsalorAuthToken(authToken)
        tokenDataStore.saveSocketToken(socketToken)
    }
}
