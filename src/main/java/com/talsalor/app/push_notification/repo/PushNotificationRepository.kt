/*
 * Keeps the device's Firebase messaging token registered with the backend, and reads and changes
 * the user's push notification settings. fetchAndStoreToken gets the token from Firebase and hands
 * it to updateTokenIfRequired. That method compares it with the token and last registration time
 * in TokenDataStore, and only then calls registerPushTokenWithBackend. The settings calls run on
 * the IO dispatcher and throw on a failed or unexpected response, while the token calls catch and
 * log their errors.
 */
package com.talsalor.app.push_notification.repo

import android.content.res.Resources
import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import com.talsalor.app.ext.toInt
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.push_notification.api.PushNotificationApi
import com.talsalor.app.push_notification.mapper.toModel
import com.talsalor.app.push_notification.model.business.PushNotificationSetting
import com.talsalor.app.push_notification.model.request.PushNotificationDeviceInfoRequest
import com.talsalor.app.push_notification.model.request.PushNotificationSettingsRequest
import com.talsalor.app.push_notification.model.response.PushNotificationSettingsResponse
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.shared.use_case.UniqueDeviceIdUseCase
import com.talsalor.app.util.Lumber
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class PushNotificationRepository @Inject constructor(
    private val pushNotificationApi: PushNotificationApi,
    private val tokenDataStore: TokenDataStore,
    private val uniqueDeviceIdUseCase: UniqueDeviceIdUseCase,
) {
    /**
     * System-wide display metrics, used only for the screen height and width sent in the device
     * request.
     */
    private val displayMetrics = Resources.getSystem().displayMetrics

    /**
     * Fetches the current FCM token and registers it with the backend if required.
     */
    suspend fun fetchAndStoreToken() {
        try {
            // await suspends until the Firebase task finishes and rethrows its failure, which the
            // catch below logs, so callers never see an exception from this method.
            val token = FirebaseMessaging.getInstance().token.await()
            updateTokenIfRequired(token)
        } catch (e: Exception) {
            Lumber.e("Failed to fetch push token from firebase with exception $e")
        }
    }

    /**
     * Registers the token with the backend when it differs from the stored one
     * or when at least 30 days have passed since the last registration.
     */
    suspend fun updateTokenIfRequired(token: String?) {
        val storedToken = tokenDataStore.getPushToken()
        val lastRegistrationTime = tokenDataStore.getLastPushTokenRegistrationTime()
        val now = ServerTime.now()

        // A missing registration time counts as elapsed, so the first token is always sent. For
        // example, if the last registration was on day 0 and it is now day 29, the same token is
        // skipped; on day 30 the difference equals 30 days, and >= sends it again.
        val hasElapsed30Days = if (lastRegistrationTime == null) {
            true
        } else {
            Duration.between(lastRegistrationTime, now) >= Duration.ofDays(30)
        }

        // Null or empty tokens are never sent, and a token that differs from the stored one is
        // sent no matter how little time has passed.
        if (token.isNullOrEmpty() || (token == storedToken && !hasElapsed30Days)) {
            Lumber.i("No need to update token, either same token or has not elapsed 30 days ($lastRegistrationTime)")
            return
        }

        Lumber.i("update same token = ${token != storedToken} or has been 30 days = $hasElapsed30Days")
        registerPushTokenWithBackend(token)
        // registerPushTokenWithBackend catches its own errors, so this time is saved whether or
        // not the backend accepted the token. Only the stored token depends on success.
        tokenDataStore.saveLastPushTokenRegistrationTime(now)
    }

    /**
     * Sends the device info and token to the backend, then stores the token locally.
     */
    private suspend fun registerPushTokenWithBackend(token: String) {
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER

        val deviceRequest =
            PushNotificationDeviceInfoRequest(
                appVersion = "2025.11.25 (287)",
                osVersion = sdkVersion,
                os = "android",
                screenHeight = screenHeight,
                screenWidth = screenWidth,
                model = model,
                manufacturer = manufacturer,
                deviceUniqueId = uniqueDeviceIdUseCase.uniqueDeviceId,
                fcmToken = token,
            )

        try {
            withContext(Dispatchers.IO) {
                val response = pushNotificationApi.storeDevice(deviceRequest)
                val responseBody = response.body()
                // The success branch needs a 2xx status and a body of type Unit. Anything else
                // throws the exception built by toTalsalorNetworkException, which the outer catch
                // logs.
                if (response.isSuccessful && responseBody is Unit) {
                    responseBody
                } else {
                    throw response.toTalsalorNetworkException()
                }
            }
            // Runs only after the request above succeeded, so the locally stored token is one the
            // backend has accepted.
            tokenDataStore.savePushToken(token)
        } catch (e: Exception) {
            Lumber.e("Failed to register push token with backend with exception $e")
        }
    }

    suspend fun fetchPushNotificationSettings(): List<PushNotificationSetting> {
        return withContext(Dispatchers.IO) {
            val response = pushNotificationApi.getPushNotificationsSettings()
            val responseBody = response.body()
            // The is-check rejects a null body as well as a wrong type. Unlike the token calls,
            // failures here propagate to the caller, and toModel maps the response only after
            // leaving the IO context.
            if (response.isSuccessful && responseBody is PushNotificationSettingsResponse) {
                responseBody
            } else {
                throw response.toTalsalorNetworkException()
            }
        }.toModel()
    }

    suspend fun updatePushNotificationSetting(
        setting: PushNotificationSetting,
        status: Boolean
    ): List<PushNotificationSetting> {
        // Only the changed key is sent, with its status turned into a number by toInt. The
        // returned list comes from the response, not from the caller's state.
        val updateRequest = PushNotificationSettingsRequest(
            notificationSettings =
                mapOf(
                    setting.key to status.toInt()
                )
        )

        return withContext(Dispatchers.IO) {
            val response = pushNotificationApi.updatePushNotificationSettings(updateRequest)

            val responseBody = response.body()
            if (response.isSuccessful && responseBody is PushNotificationSettingsResponse) {
                responseBody
            } else {
                throw response.toTalsalorNetworkException()
            }
        }.toModel()
    }

    suspend fun invalidatePushToken(){
        try {
            // Errors from Firebase are logged, not thrown. The token copy in TokenDataStore is
            // left unchanged here.
            FirebaseMessaging.getInstance().deleteToken().await()
        } catch (e: Exception) {
            Lumber.e("Failed to invalidate push token with exception $e")
        }
    }
}
