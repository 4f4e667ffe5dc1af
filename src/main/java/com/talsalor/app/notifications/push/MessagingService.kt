/*
 * Receives Firebase Cloud Messaging callbacks. New device tokens are stored through
 * StoreDeviceInfo, and incoming messages are turned into PushNotification objects for
 * HandleNotificationReceived. Both dependencies are injected in onCreate through the app's service
 * component, so they must be set before either callback reads these lateinit fields.
 */
package com.talsalor.app.notifications.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talsalor.app.auth.usecase.StoreDeviceInfo
import com.talsalor.app.notifications.model.PushNotification
import com.talsalor.app.notifications.ui.NotificationBackgroundColor
import com.talsalor.app.notifications.usecase.HandleNotificationReceived
import com.talsalor.app.shared.app.TalsalorApp
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

class MessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var handleNotificationReceived: HandleNotificationReceived

    @Inject
    lateinit var storeDeviceInfo: StoreDeviceInfo

    override fun onCreate() {
        super.onCreate()
        // Casting the application context assumes the app runs as TalsalorApp; any other
        // Application type would throw ClassCastException here.
        val app =
            this.applicationContext as TalsalorApp
        app.component.serviceComponent().inject(this)
    }

    override fun onNewToken(newToken: String) {
        // A successful store is ignored, and a failure is only logged, so a token that fails to
        // store is not retried here.
        storeDeviceInfo.storeIfAuthenticated(newToken).subscribe({}, { Timber.e(it, "Failed to store device token") })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val type = remoteMessage.data["type"]
        val body = remoteMessage.notification?.body
        // Only messages with both a data "type" and a notification body are handled. Data-only
        // messages, and those without a type, are dropped silently.
        if (type != null && body != null) {
            Timber.i("Push Notification received $type - $body")
            val title = remoteMessage.notification?.title
            val action = remoteMessage.data["action"]
            // The whole data map is forwarded, together with the optional title and action, and
            // the General background color is always used. subscribeOn makes the subscription
            // start on the Android main thread.
            handleNotificationReceived.handle(
                PushNotification(type, action, title, body, remoteMessage.data),
                NotificationBackgroundColor.General
            ).subscribeOn(AndroidSchedulers.mainThread()).subscribe()
        }
    }
}
