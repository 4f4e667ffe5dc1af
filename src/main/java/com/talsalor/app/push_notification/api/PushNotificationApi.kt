/*
 * Declares the Retrofit endpoints for reading and changing the user's push notification settings
 * and for registering a device. Each call is a suspend function that returns the raw Response, so
 * callers check the status code and body themselves.
 */
package com.talsalor.app.push_notification.api

import com.talsalor.app.push_notification.model.request.PushNotificationDeviceInfoRequest
import com.talsalor.app.push_notification.model.request.PushNotificationSettingsRequest
import com.talsalor.app.push_notification.model.response.PushNotificationSettingsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface PushNotificationApi {

    @GET("me/pushNotificationSetting")
    suspend fun getPushNotificationsSettings(): Response<PushNotificationSettingsResponse>

    /**
     * Uses the same path as the GET and returns the same response type, so the reply to an update
     * can be mapped like a fresh read.
     */
    @PATCH("me/pushNotificationSetting")
    suspend fun updatePushNotificationSettings(@Body settingsRequest: PushNotificationSettingsRequest): Response<PushNotificationSettingsResponse>

    @POST("device")
    suspend fun storeDevice(@Body request: PushNotificationDeviceInfoRequest): Response<Unit>

}
