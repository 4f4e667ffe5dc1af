/*
 * Retrofit endpoints on the base URL: storeDevice posts a DeviceInfoRequest and reports only
 * completion, and getUserAccount emits one StationAccountResponse.
 */
package com.talsalor.app.auth.service

import com.talsalor.app.shared.response.StationAccountResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserService {

    @POST("device")
    fun storeDevice(@Body request: DeviceInfoRequest): Completable

    @GET("me")
    fun getUserAccount(): Single<StationAccountResponse>

}
