/*
 * Maps email or phone credentials onto one LoginRequest shape and runs a single login chain. The
 * chain takes the auth token, the pusher header and the user id from the login response and stores
 * them through UpdateAuth. It then loads the account and stores its profile through UpdateUser.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.auth.model.Auth
import com.talsalor.app.auth.model.EmailCredentials
import com.talsalor.app.auth.model.PhoneCredentials
import com.talsalor.app.auth.service.AuthService
import com.talsalor.app.auth.service.LoginRequest
import com.talsalor.app.auth.service.UserService
import com.talsalor.app.profile.model.Profile
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Logs in with email or phone credentials (POST login), stores the auth from the response's
 * authorization and pusher headers, then fetches and stores the user's profile (GET me).
 */
@Singleton
class LogIn @Inject constructor(
    private val authService: AuthService,
    private val userService: UserService,
    private val updateAuth: UpdateAuth,
    private val updateUser: UpdateUser
) {

    /**
     * The email is sent as the username, and countryCode stays at LoginRequest's default.
     */
    fun logInWithEmail(credentials: EmailCredentials): Single<Operation<Profile>> =
        logIn(LoginRequest(username = credentials.email, password = credentials.password))

    /**
     * The phone number is sent as the username, and the country code travels in its own field.
     */
    fun logInWithPhone(credentials: PhoneCredentials): Single<Operation<Profile>> =
        logIn(
            LoginRequest(
                username = credentials.phoneNumber,
                password = credentials.password,
                countryCode = credentials.countryCode
            )
        )

    /**
     * Auth is stored before the account request, so if that request fails the stored auth stays
     * set. A missing token, header or id throws FailedToParseAuthException inside map, which ends
     * the Single with an error before toOperation.
     */
    private fun logIn(request: LoginRequest): Single<Operation<Profile>> =
        authService.login(request)
            .map { response ->
                val authToken = response.toAuthToken() ?: throw FailedToParseAuthException(response)
                val pusherToken = response.headers().get("pusher") ?: throw FailedToParseAuthException(response)
                // A missing body or a null id fails the login the same way a missing header does.
                val userId = response.body()?.id ?: throw FailedToParseAuthException(response)
                updateAuth.set(Auth.IsAuthenticated(userId, authToken, pusherToken))
            }
            .flatMap { userService.getUserAccount() }
            .map { account -> account.toProfile().also(updateUser::set) }
            .toOperation()
}
