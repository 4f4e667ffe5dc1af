/*
 * Retrofit endpoint that fetches a PhenixToken through a suspending GET.
 */
package com.talsalor.app.broadcast.phenix

import retrofit2.http.GET

interface PhenixApi {

    @GET("phenix/authToken")
    suspend fun getAuthToken(): PhenixToken

}
