/*
 * Retrofit API for reporting an account: the id fills the path segment and the reason is sent as a
 * query parameter.
 */
package com.talsalor.app.report.service

import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReportService {

    @POST("me/report/{accountId}")
    fun reportUser(@Path("accountId") userId: Long, @Query("reason") reason: String): Completable
}
