/*
 * Declares the Retrofit endpoints for login, token refresh, account creation, email availability,
 * phone verification and password reset, each returned as an RxJava Single or Completable. Calls
 * typed Single<Response<T>> emit the Response even for non-2xx codes, so callers can read status
 * and headers, while Completable calls only complete or error.
 */
package com.talsalor.app.auth.service

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthService {

    @POST("login")
    fun login(@Body loginRequest: LoginRequest): Single<Response<LoginResponse>>

    /**
     * Same login path as above, but it sends the given Authorization header and no body.
     */
    @POST("login")
    fun expiredTokenLogin(
        @Header("Authorization") authToken: String
    ): Single<Response<LoginResponse>>

    @POST("user")
    fun createUser(@Body createUserRequest: CreateUserRequest): Completable

    @POST("user/token/refresh")
    fun refreshAuth(
        @Header("Authorization") authToken: String
    ): Single<Response<Unit>>

    @GET("email/{email}")
    fun checkIfEmailIsAvailable(@Path("email") email: String): Completable

    @GET("verifyPhoneNumber")
    fun verifyCode(
        @Query("phone_number") phoneNumber: String,
        @Query("verification_code") code: String
    ): Completable

    /**
     * Same path as verifyCode, but POST with a form field instead of GET with query parameters.
     */
    @POST("verifyPhoneNumber")
    @FormUrlEncoded
    fun requestVerificationCode(@Field("phone_number") phoneNumber: String): Completable

    @FormUrlEncoded
    @POST("sendResetPasswordEmail")
    fun sendResetPasswordEmail(@Field("email") email: String): Completable

    @FormUrlEncoded
    @POST("sendResetPasswordSMS")
    fun sendResetPasswordPhone(
        @Field("country_code") countryCode: String,
        @Field("phone_number") phoneNumber: String
    ): Completable

}
