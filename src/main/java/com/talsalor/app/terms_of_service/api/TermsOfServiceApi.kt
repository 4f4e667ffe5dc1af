/*
 * Declares Retrofit suspend endpoints for fetching the terms of service and posting acceptance of
 * a version, returning raw Responses for callers to check.
 */
package com.talsalor.app.terms_of_service.api

import com.talsalor.app.terms_of_service.response.TermsOfServiceResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TermsOfServiceApi {
    @GET("/tos")
    suspend fun getTermsOfService(): Response<TermsOfServiceResponse>

    @POST("/me/tos/acceptance")
    suspend fun acceptTermsOfService(@Query("version") version: Int): Response<Unit>
}
