/*
 * Retrofit calls asking the server to send a password reset by email or SMS, each on its own path.
 */
package com.talsalor.app.auth.api

import com.talsalor.app.auth.model.request.ResetEmailPasswordRequest
import com.talsalor.app.auth.model.request.ResetPhonePasswordRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ResetPasswordApi {
  /**
   * With Response<Unit>, only the status code tells success.
   */
  @POST("sendResetPasswordEmail") suspend fun sendResetPasswordEmail(
    @Body request: ResetEmailPasswordRequest
  ): Response<Unit>

  @POST("sendResetPasswordSMS") suspend fun sendResetPasswordPhone(
    @Body request: ResetPhonePasswordRequest
  ): Response<Unit>
}
