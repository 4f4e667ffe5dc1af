/*
 * Declares the Retrofit call that uploads a bug report as a multipart POST to the reports path,
 * relative to the client's base URL. Only the email and description are required; every other
 * field is optional.
 */
package com.talsalor.app.bug_reporter.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface BugReporterApi {
    /**
     * Optional parts left null are omitted from the form. Screenshot and attachment carry their
     * own part names, and Response<Unit> exposes only the status.
     */
    @Multipart
    @POST("reports")
    suspend fun sendBugReport(
        @Part("user_email") userEmail: RequestBody,
        @Part("description") description: RequestBody,
        @Part("report_type") reportType: RequestBody? = null,
        @Part("platform") platform: RequestBody? = null,
        @Part("app_version") appVersion: RequestBody? = null,
        @Part("os_version") osVersion: RequestBody? = null,
        @Part("device_info") deviceInfo: RequestBody? = null,
        @Part("user_id") userId: RequestBody? = null,
        @Part("user_handle") userHandle: RequestBody? = null,
        @Part("user_attributes") userAttributes: RequestBody? = null,
        @Part("logs") logs: RequestBody? = null,
        @Part screenshot: MultipartBody.Part? = null,
        @Part attachment: MultipartBody.Part? = null
    ): Response<Unit>
}
