/*
 * Retrofit login calls, all POSTing to "login" and differing only in how credentials travel: one
 * in the Authorization header, three as typed request bodies.
 */
package com.talsalor.app.auth.api

import com.talsalor.app.auth.model.request.LoginRequest
import com.talsalor.app.auth.model.response.AuthResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginApi {
  /**
   * Overloads are chosen by argument type at compile time; this one sends no body.
   */
  @POST("login") suspend fun login(
    @Header("Authorization") authorization: String
  ): Response<AuthResponse>

  @POST("login") suspend fun login(
    @Body loginWithEmailRequest: LoginRequest.LoginWithEmailRequest
  ): Response<AuthResponse>

  @POST("login") suspend fun login(
    @Body loginWithOAuthRequest: LoginRequest.LoginWithOAuthRequest
  ): Response<AuthResponse>

  @POST("login") suspend fun login(
    @Body loginWithPhoneNumberRequest: LoginRequest.LoginWithPhoneRequest
  ): Response<AuthResponse>
}
