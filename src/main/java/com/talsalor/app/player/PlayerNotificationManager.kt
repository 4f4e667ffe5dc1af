/*
 * Shows, updates and removes the player's foreground notification for a playing station or show.
 * Callers assign state, and the setter either cancels the notification for Hidden or builds a
 * custom RemoteViews layout and posts it through service.startForeground. The owner's avatar is
 * loaded asynchronously with Glide: until it arrives the default avatar is shown, and when it
 * lands the notification is rebuilt from the current state. The service field must be set before
 * any Showing state is assigned, because building, posting and the click intents all go through
 * it.
 */
package com.talsalor.app.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.Station
import com.talsalor.app.show.ui.ShowActivity
import com.talsalor.app.station.active.ui.ActiveStationActivity
import javax.inject.Inject
import kotlin.random.Random

class PlayerNotificationManager @Inject constructor(
    private val context: Context,
    private val resources: Resources,
    private val notificationManager: NotificationManager,
) {

    private val channelId by lazy { resources.getString(R.string.notification_player_channel_id) }

    /**
     * These fields hold the last circle-cropped avatar and the URL it was requested for, and
     * avatar stays null while a load is pending.
     */
    private var avatar: Bitmap? = null
    private var avatarUrl: String? = null

    var state: State = State.Hidden
        set(value) {
            // Hidden is a singleton, but the Showing classes do not override equals, so only
            // reassigning Hidden or the very same Showing instance is skipped, and every new
            // Showing object rebuilds the notification.
            if (value == field) return

            // update runs before the backing field changes, so anything that reads state during
            // this call still sees the previous value.
            update(value)

            field = value
        }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var service: Service

    init {
        createOrUpdateNotificationChannel()
    }

    fun clearNotification() {
        // Cancelling does not touch service, so this works even before service is assigned.
        notificationManager.cancel(NOTIFICATION_ID)
    }

    @Suppress("DEPRECATION")
    fun keepNotificationWhenServiceStops() {
        // Detaching ends foreground status but leaves the notification posted, and before N the
        // false argument keeps it posted in the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            service.stopForeground(Service.STOP_FOREGROUND_DETACH)
        } else {
            service.stopForeground(false)
        }
    }

    private fun createOrUpdateNotificationChannel() {
        // Channels exist only from O onward, and registering an existing id again refreshes its
        // name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                channelId,
                resources.getString(R.string.notification_channel_player),
                NotificationManager.IMPORTANCE_LOW,
            ).also {
                it.description = resources.getString(R.string.notification_channel_player_description)
                notificationManager.createNotificationChannel(it)
            }
        }
    }

    private fun update(state: State) {
        if (state !is State.Showing) {
            clearNotification()
            return
        }

        val imageMain = when (state) {
            is State.Showing.ForStation -> state.station.owner.imageMain
            is State.Showing.ForShow -> state.show.user.imageMain
        }

        // updateAvatar may have just reset avatar to null, in which case this post shows the
        // default image and the load callback re-posts later.
        updateAvatar(imageMain)

        val notification = getNotification(state, avatar)

        service.startForeground(NOTIFICATION_ID, notification)
    }

    /**
     * @return The avatar URL, which might be `null`.
     */
    private fun updateAvatar(image: Image?): String? {
        // When the image or its URL is null, nothing changes and the previously cached avatar
        // stays in use.
        val url = image?.url ?: return null
        // For example, a switch from one owner's URL to another clears the bitmap, records the new
        // URL and starts a load, while a repeat update with the same URL and a loaded bitmap skips
        // loading.
        if (avatar == null || url != avatarUrl) {
            avatar = null
            avatarUrl = url

            loadAvatarBitmap(url) {
                avatar = it
                // This re-renders from whatever state holds when the bitmap arrives, not from the
                // state that started the load.
                update(state)
            }
        }
        return url
    }

    private fun loadAvatarBitmap(url: String, onCompletion: (avatar: Bitmap) -> Unit): CustomTarget<Bitmap> {
        // CustomTarget leaves onLoadFailed empty, so a failed load never calls onCompletion and
        // the default avatar remains.
        return Glide.with(context)
            .asBitmap()
            .load(url)
            .circleCrop()
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onCompletion(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun getNotification(state: State.Showing, avatar: Bitmap?): Notification {
        val layout = RemoteViews(context.packageName, R.layout.view_status_notification)

        val handle = when (state) {
            is State.Showing.ForStation -> state.station.owner.handle
            is State.Showing.ForShow -> state.show.user.handle
        }
        val description = when (state) {
            is State.Showing.ForStation -> state.station.description
            is State.Showing.ForShow -> state.show.description
        }

        layout.setTextViewText(R.id.name, handle)
        layout.setTextViewText(R.id.nowPlaying, description)
        // The mute button mirrors playback: while playing it shows the volume-up icon, reads
        // "pause" and sends Pause, and otherwise it shows volume-off, reads "play" and sends Play.
        layout.setImageViewResource(
            R.id.muteButton,
            if (state.isPlaying) R.drawable.ic_volume_up_with_background else R.drawable.ic_volume_off_with_background,
        )
        layout.setContentDescription(
            R.id.muteButton,
            resources.getString(if (state.isPlaying) R.string.pause else R.string.play),
        )

        if (avatar !== null) {
            layout.setImageViewBitmap(R.id.avatar, avatar)
        } else {
            layout.setImageViewResource(R.id.avatar, R.drawable.avatar_default)
        }
        layout.setOnClickPendingIntent(
            R.id.muteButton,
            if (state.isPlaying) PlayerService.getActionIntent(service, PlayerService.Action.Pause) else PlayerService.getActionIntent(
                service,
                PlayerService.Action.Play,
            ),
        )
        layout.setOnClickPendingIntent(R.id.close, PlayerService.getActionIntent(service, PlayerService.Action.Stop))

        // Only the big content view is set, and the decorated style wraps it in the system's
        // standard notification frame.
        return getNotificationBuilder()
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomBigContentView(layout)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentIntent(getIntent(state))
            .setTicker(handle)
            .build()
    }

    private fun getNotificationBuilder(): NotificationCompat.Builder {
        // A channel id is required from O onward, and only older versions use the deprecated
        // constructor without one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(service, channelId)
        } else {
            @Suppress("DEPRECATION")
            NotificationCompat.Builder(service)
        }
    }

    private fun getIntent(state: State.Showing): PendingIntent {
        val context = service
        // A random request code keeps the system from matching and reusing an earlier
        // PendingIntent with the same target, which with flags 0 would keep that intent's old
        // station or show id.
        val requestCode = Random.nextInt()
        val intent = when (state) {
            is State.Showing.ForStation -> ActiveStationActivity.getIntent(
                context,
                state.station.stationId,
                Screen.Notifications,
            )
            is State.Showing.ForShow -> ShowActivity.getIntent(context, state.show.id, Screen.Notifications)
        }

        return PendingIntent.getActivity(context, requestCode, intent, 0)
    }

    sealed class State {
        object Hidden : State()

        sealed class Showing(val isPlaying: Boolean) : State() {
            class ForStation(val station: Station, isPlaying: Boolean) : Showing(isPlaying)
            class ForShow(val show: Show, isPlaying: Boolean) : Showing(isPlaying)
        }
    }

    companion object {

        /**
         * startForeground and cancel share this id, so each post replaces the previous
         * notification and clearNotification removes it.
         */
        private const val NOTIFICATION_ID = 1470582445
    }
}
