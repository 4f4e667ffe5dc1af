/*
 * Declares a Retrofit GET call that fetches a PhenixToken.HasToken, delivered as a one-value
 * Single.
 */
package com.talsalor.app.player.broadcast.phenix.service

import com.talsalor.app.player.broadcast.phenix.auth.PhenixToken

import io.reactivex.Single

import retrofit2.http.GET

interface PhenixService {
    @GET("phenix/authToken")
    fun getAuthToken(): Single<PhenixToken.HasToken>
}
