/*
 * Retrofit calls for phone verification sharing the "verifyPhoneNumber" path: POST asks for a code
 * to be sent, GET checks a code passed as query parameters.
 */
package com.talsalor.app.auth.api

import com.talsalor.app.auth.model.request.SMSVerificationCodeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SMSApi {
  @GET("verifyPhoneNumber") suspend fun verifyCode(
    @Query("phone_number") phoneNumber: String,
    @Query("verification_code") verificationCode: String
  ): Response<Unit>

  @POST("verifyPhoneNumber") suspend fun requestVerificationCode(
    @Body request: SMSVerificationCodeRequest
  ): Response<Unit>
}
