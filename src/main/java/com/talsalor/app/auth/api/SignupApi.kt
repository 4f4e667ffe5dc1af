/*
 * Retrofit sign-up calls: three overloads POST typed requests to "user", and a GET checks an
 * email.
 */
package com.talsalor.app.auth.api

import com.talsalor.app.auth.model.request.SignUpRequest
import com.talsalor.app.auth.model.response.AuthResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SignupApi {
  @POST("user") suspend fun signUp(@Body request: SignUpRequest.EmailSignUpRequest): Response<AuthResponse>

  @POST("user") suspend fun signUp(@Body request: SignUpRequest.PhoneSignUpRequest): Response<AuthResponse>

  @POST("user") suspend fun signUp(@Body request: SignUpRequest.OAuthSignUpRequest): Response<AuthResponse>

  /**
   * The email becomes a path segment, which Retrofit URL-encodes; with Response<Unit> the answer
   * lies only in the status code.
   */
  @GET("email/{email}") suspend fun checkEmailAvailability(
    @Path("email") email: String
  ): Response<Unit>
}
