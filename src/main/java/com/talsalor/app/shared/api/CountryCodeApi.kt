/*
 * Retrofit service that fetches the current country code and returns the raw Response with its
 * status.
 */
package com.talsalor.app.shared.api

import com.talsalor.app.shared.response.CountryCodeResponse
import retrofit2.Response
import retrofit2.http.GET

interface CountryCodeApi {
    @GET("/me/country")
    suspend fun fetchCurrentCountryCode(): Response<CountryCodeResponse>
}
