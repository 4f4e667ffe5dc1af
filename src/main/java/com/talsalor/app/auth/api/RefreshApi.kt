/*
 * Retrofit call that POSTs an Authorization header to "user/token/refresh" and returns the
 * AuthResponse wrapped in a Response.
 */
package com.talsalor.app.auth.api

import com.talsalor.app.auth.model.response.AuthResponse
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

interface RefreshApi {
  @POST("user/token/refresh") suspend fun refresh(
    @Header("Authorization") authorization: String
  ): Response<AuthResponse>
}
