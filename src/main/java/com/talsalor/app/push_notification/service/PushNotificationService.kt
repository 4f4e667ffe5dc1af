/*
 * Receives Firebase Cloud Messaging callbacks. A new token is handed to the registration use case
 * on a coroutine. Each incoming message is mapped to a push notification and shown on a channel
 * chosen by its push type. The SupervisorJob ties those coroutines to the service's lifetime.
 */
package com.talsalor.app.push_notification.service

import com.google.firebase.messaging.RemoteMessage
import com.talsalor.app.push_notification.mapper.toPushNotification
import com.talsalor.app.push_notification.model.business.PushNotificationChannelInfo
import com.talsalor.app.push_notification.use_case.PushNotificationRegistrationUseCase
import com.talsalor.app.push_notification.use_case.PushNotificationsUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PushNotificationService : Hilt_PushNotificationService() {

    @Inject
    lateinit var pushNotificationRegistrationUseCase: PushNotificationRegistrationUseCase

    @Inject
    lateinit var pushNotificationShowUseCase: PushNotificationsUseCase

    /**
     * Keys are lowercase to match the lowercased push type looked up in onMessageReceived. An
     * unknown or null type falls back to the general channel.
     */
    private val pushNotificationChannelInfoMap: Map<String, PushNotificationChannelInfo> = mapOf(
        "broadcaststarted" to PushNotificationsUseCase.onAirPushNotificationChannelInfo,
    )

    private val job = SupervisorJob()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // No dispatcher is given, so the coroutine runs on Dispatchers.Default. Cancelling job in
        // onDestroy stops a token update that is still in flight.
        CoroutineScope(job).launch {
            pushNotificationRegistrationUseCase.updateTokenIfRequired(token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val pushNotification = message.toPushNotification()
        val channelInfo = pushNotificationChannelInfoMap[pushNotification.getPushType()?.lowercase()]
            ?: PushNotificationsUseCase.generalPushNotificationChannelInfo
        pushNotificationShowUseCase.show(pushNotification, channelInfo)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

}
