/*
 * Turns push payloads into system notifications. show drops a null payload after logging it;
 * otherwise it builds a notification through a builder chosen by OS version, attaches a tap intent
 * that opens HomeActivity with the payload's deep link action, and posts it. The companion
 * object's channel descriptors feed both createNotificationChannel and show. On Android O and
 * later the builder posts to the descriptor's channel id, so that channel should be created
 * through createNotificationChannel before notifications are shown on it.
 */
package com.talsalor.app.push_notification.use_case

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import com.talsalor.app.R
import com.talsalor.app.deep_link.usecase.DeepLinkActionUseCase
import com.talsalor.app.ext.KEY_DEEP_LINK_ACTION
import com.talsalor.app.push_notification.model.business.PushNotification
import com.talsalor.app.push_notification.model.business.PushNotificationChannelInfo
import com.talsalor.app.shared.ui.activity.HomeActivity
import com.talsalor.app.theme.purple50
import com.talsalor.app.util.Lumber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.random.Random

class PushNotificationsUseCase @Inject constructor(
        @ApplicationContext
        private val applicationContext: Context,
        private val notificationManager: NotificationManager,
        private val deepLinkActionUseCase: DeepLinkActionUseCase
) {
    /**
     * A null payload is logged and ignored rather than thrown, so callers may pass an unparsed
     * result straight in.
     */
    fun show(
            pushNotification: PushNotification?,
            pushNotificationChannelInfo: PushNotificationChannelInfo
    ) {
        pushNotification ?: run {
            Lumber.e("PushNotification is null")
            return
        }

        showBackgroundNotification(pushNotification, pushNotificationChannelInfo)
    }

    private fun showBackgroundNotification(
            notification: PushNotification,
            pushNotificationChannelInfo: PushNotificationChannelInfo
    ) {
        // setPriority only takes effect below Android O; from O on, the channel's importance set
        // in createNotificationChannel decides how intrusive the notification is. DEFAULT_ALL asks
        // for the default sound, vibration and lights, and auto-cancel removes the notification
        // once it is tapped.
        val androidNotification = getBuilder(pushNotificationChannelInfo)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(notification.title)
                .setContentText(notification.text)
                .setColor(purple50.toArgb())
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(pushNotificationChannelInfo.notificationPriority)
                .setContentIntent(createStationPendingIntent(notification))
                .setAutoCancel(true)
                .build()

        // A random id gives each notification its own slot, so a new one does not replace an
        // earlier one unless two random ids happen to match.
        notificationManager.notify(Random.nextInt(), androidNotification)
    }


    private fun createStationPendingIntent(notification: PushNotification): PendingIntent {
        // The deep link action is stored when the notification is built, and the intent carries
        // it too, so a tap opens this notification's own link even after a later one was stored.
        val deepLinkAction = notification.getDeepLinkAction()
        deepLinkActionUseCase.storeDeepLinkAction(deepLinkAction)

        val intent = Intent(applicationContext, HomeActivity::class.java)
            .putExtra(KEY_DEEP_LINK_ACTION, deepLinkAction)

        // A random request code keeps each PendingIntent distinct. Extras are not part of intent
        // matching, so with a shared request code FLAG_UPDATE_CURRENT would overwrite the extras
        // of an earlier pending intent, and older notifications would open the newest link.
        // FLAG_IMMUTABLE meets the mutability flag that Android 12 and later require.
        return PendingIntent.getActivity(
                applicationContext,
                Random.nextInt(),
                intent,
                (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
    }

    /**
     * Channels only exist from Android O, so older versions use the constructor without a channel
     * id.
     */
    private fun getBuilder(
            pushNotificationChannelInfo: PushNotificationChannelInfo
    ): NotificationCompat.Builder {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(
                    applicationContext,
                    pushNotificationChannelInfo.notificationChannelId
            )
        } else {
            NotificationCompat.Builder(applicationContext)
        }
    }

    /**
     * Two fixed channel descriptors. The channel id is what the system keys the channel on;
     * general uses default priority and importance, while on-air uses high for both.
     */
    companion object {
        val generalPushNotificationChannelInfo = PushNotificationChannelInfo(
                notificationChannelId = "general",
                notificationChannelName = "General notifications",
                notificationPriority = Notification.PRIORITY_DEFAULT,
                notificationImportance = NotificationManager.IMPORTANCE_DEFAULT
        )

        val onAirPushNotificationChannelInfo = PushNotificationChannelInfo(
                notificationChannelId = "BroadcastStarted",
                notificationChannelName = "On Air Notifications",
                notificationPriority = Notification.PRIORITY_HIGH,
                notificationImportance = NotificationManager.IMPORTANCE_HIGH
        )
    }


    /**
     * Does nothing below Android O. Calling it again with an existing id does not change the
     * importance the system already holds for that channel, so importance changes need a new id.
     */
    fun createNotificationChannel(
            pushNotificationChannelInfo: PushNotificationChannelInfo
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    pushNotificationChannelInfo.notificationChannelId,
                    pushNotificationChannelInfo.notificationChannelName,
                    pushNotificationChannelInfo.notificationImportance
            )
            notificationManager.createNotificationChannel(channel)
        }
    }
}
