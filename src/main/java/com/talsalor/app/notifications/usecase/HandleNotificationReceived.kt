/*
 * Routes an incoming push message to one of two outputs. If a foreground activity is present, it
 * draws the message itself with the given background colour. Otherwise the message is posted as a
 * system notification on the general channel. On Android O and later, that channel has to exist
 * before a system notification can appear, so createNotificationChannelIfNeeded needs to run
 * before handle can fall back to the system path.
 */
package com.talsalor.app.notifications.usecase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.core.app.NotificationCompat
import com.talsalor.app.R
import com.talsalor.app.notifications.model.PushNotification
import com.talsalor.app.notifications.model.getActionIntent
import com.talsalor.app.notifications.ui.NotificationBackgroundColor
import com.talsalor.app.push_notification.model.business.TalsalorNotificationConstants
import com.talsalor.app.shared.activity.ForegroundActivityMonitor
import io.reactivex.Completable
import javax.inject.Inject
import kotlin.random.Random

/**
 * Shows a notification as an in-app banner while a TalsalorActivity is in the foreground, and as a
 * system notification on the general channel otherwise.
 */
class HandleNotificationReceived @Inject constructor(
    private val context: Context,
    private val resources: Resources,
    private val foregroundActivityMonitor: ForegroundActivityMonitor,
    private val notificationManager: NotificationManager
) {
    fun createNotificationChannelIfNeeded() {
        // Channels exist only from API 26; below it, NotificationCompat ignores the channel id, so
        // there is nothing to create.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not duplicate it, so repeated calls
            // are harmless.
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    TalsalorNotificationConstants.GENERAL_NOTIFICATION_ID,
                    TalsalorNotificationConstants.GENERAL_NOTIFICATION_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
    }

    fun handle(notification: PushNotification, backgroundColor: NotificationBackgroundColor): Completable =
        Completable.fromAction {
            // The foreground check happens when the Completable is subscribed, not when handle is
            // called, so it reflects the screen showing at that moment.
            val activity = foregroundActivityMonitor.getForegroundActivity()
            if (activity != null) {
                activity.showNotification(notification, backgroundColor)
            } else {
                showSystemNotification(notification)
            }
        }

    private fun showSystemNotification(notification: PushNotification) {
        // A random request code makes it unlikely that two notifications share one PendingIntent,
        // which FLAG_UPDATE_CURRENT would otherwise overwrite with the newest intent.
        val contentIntent = PendingIntent.getActivity(
            context,
            Random.nextInt(),
            notification.getActionIntent(context),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // A null title falls back to the app name, and auto-cancel dismisses the notification once
        // it is tapped.
        val systemNotification = NotificationCompat.Builder(context, TalsalorNotificationConstants.GENERAL_NOTIFICATION_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notification.title ?: resources.getString(R.string.app_name))
            .setContentText(notification.text)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // A random id makes each message a new notification rather than replacing the previous
        // one, barring a rare id collision.
        notificationManager.notify(Random.nextInt(), systemNotification)
    }
}
