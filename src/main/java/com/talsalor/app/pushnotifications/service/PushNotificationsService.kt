/*
 * Retrofit API for the current user's push notification settings: GET reads them, and PATCH sends
 * a PushNotificationSettingsRequest; both return the settings response as an RxJava Single.
 */
package com.talsalor.app.pushnotifications.service

import com.talsalor.app.shared.response.PushNotificationsResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface PushNotificationsService {

    @GET("me/pushNotificationSetting")
    fun getPushNotificationsSettings(): Single<PushNotificationsResponse>

    @PATCH("me/pushNotificationSetting")
    fun updatePushNotificationSettings(@Body settingsRequest: PushNotificationSettingsRequest): Single<PushNotificationsResponse>

}
