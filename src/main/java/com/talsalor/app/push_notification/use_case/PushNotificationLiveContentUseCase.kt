/*
 * Builds the ongoing player notification from a custom RemoteViews layout. The public
 * createNotification dispatches on the LiveContent subtype. Each private overload derives a title,
 * description, avatar URL and deep-link PendingIntent, and the shared builder fills the layout,
 * downloads a circular avatar and wires the mute and close buttons to playback-service actions.
 * createNotificationChannel registers the channel that getBuilder names, so it has to run before
 * these notifications are posted on Android 8.0 and later.
 */
package com.talsalor.app.push_notification.use_case

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.transform.CircleCropTransformation
import com.talsalor.app.R
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.LiveContent
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.shared.ui.activity.HomeActivity
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentServiceDelegate
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the ongoing player notification for a station or channel and owns the "TalsalorPlayer"
 * channel it posts to.
 */
@Singleton
class PushNotificationLiveContentUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val notificationManager: NotificationManager,
    private val liveContentServiceDelegate: LiveContentServiceDelegate,
) {

    /**
     * Suspends while the avatar downloads. A null title or description becomes empty text in the
     * layout, while the ticker still receives the raw title.
     */
    private suspend fun createNotification(
        title: String?,
        description: String?,
        imageUrl: String?,
        pendingIntent: PendingIntent,
        isMuted: Boolean = false
    ): Notification {
        val contentView = RemoteViews(applicationContext.packageName, R.layout.notification_station_player)
        contentView.setTextViewText(R.id.txt_account_name, title ?: "")
        contentView.setTextViewText(R.id.txt_description, description ?: "")
        contentView.setImageViewResource(R.id.btn_mute, getMuteButtonDrawable(isMuted))
        // A missing URL or a failed load yields null, and the bundled default avatar is shown
        // instead.
        val avatarBitmap = loadBitmap(imageUrl)
        if (avatarBitmap == null) {
            contentView.setImageViewResource(R.id.avatar, R.drawable.avatar_default)
        } else {
            contentView.setImageViewBitmap(R.id.avatar, avatarBitmap)
        }
        // The button toggles: when muted it shows the volume-off icon and sends Resume, and when
        // not muted it shows volume-on and sends Pause.
        contentView.setOnClickPendingIntent(
            R.id.btn_mute,
            if (isMuted) {
                liveContentServiceDelegate.createPendingIntentFromAction(LiveContentPlaybackService.Action.Resume)
            } else {
                liveContentServiceDelegate.createPendingIntentFromAction(LiveContentPlaybackService.Action.Pause)
            })
        contentView.setOnClickPendingIntent(
            R.id.btn_close,
            liveContentServiceDelegate.createPendingIntentFromAction(LiveContentPlaybackService.Action.Stop)
        )
        // Ongoing means the user cannot swipe the notification away. DecoratedCustomViewStyle
        // keeps the system header around the custom layout.
        return getBuilder()
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setSmallIcon(R.drawable.ic_notification)
            .setCustomContentView(contentView)
            .setContentIntent(pendingIntent)
            .setTicker(title)
            .setOngoing(true)
            .build()
    }

    /**
     * The when has no else branch, so it compiles only because Station and Channel cover every
     * LiveContent subtype.
     */
    suspend fun createNotification(liveContent: LiveContent, isMuted: Boolean = false): Notification {
        return when (liveContent) {
            is Station -> createNotification(liveContent, isMuted)
            is Channel -> createNotification(liveContent, isMuted)
        }
    }

    private suspend fun createNotification(station: Station, isMuted: Boolean = false): Notification {
        return createNotification(
            station.owner?.name,
            station.status,
            station.owner?.imageThumbnail?.url,
            createStationIntent(station.id),
            isMuted
        )
    }

    /**
     * The description is the formatted now-syndicating string for the current station's owner.
     * With no current station, the owner name becomes an empty string and the avatar falls back to
     * the default.
     */
    private suspend fun createNotification(channel: Channel, isMuted: Boolean = false): Notification {
        return createNotification(
            channel.name,
            applicationContext.getString(
                R.string.play_bar_now_syndicating,
                channel.currentStation?.owner?.name ?: ""
            ),
            channel.currentStation?.owner?.imageThumbnail?.url,
            createChannelIntent(channel.id),
            isMuted
        )
    }

    private fun getMuteButtonDrawable(isMuted: Boolean): Int {
        return if (isMuted) {
            R.drawable.ic_volume_off_with_background
        } else {
            R.drawable.ic_volume_on_with_background
        }
    }

    /**
     * Returns null for a null URL, or when the result carries no drawable; the caller treats
     * either as a cue to use the default avatar.
     */
    private suspend fun loadBitmap(url: String?): Bitmap? {
        if (url == null) return null
        return downloadImage(url).drawable?.toBitmap()
    }

    /**
     * A fresh ImageLoader is built on each call, and the circle crop makes the avatar round before
     * it becomes a bitmap.
     */
    private suspend fun downloadImage(url: String): ImageResult {
        return ImageLoader(applicationContext).execute(
            ImageRequest
                .Builder(applicationContext)
                .data(url)
                .transformations(CircleCropTransformation())
                .build()
        )
    }

    private fun createStationIntent(stationId: Long): PendingIntent {
        val deepLinkAction = DeepLinkAction.OpenStationViaId(stationId)
        val resultIntent = Intent(applicationContext, HomeActivity::class.java).apply {
            putExtra("extra_deep_link_action", deepLinkAction)
            putExtra("logs", "opened app via foreground notification")
        }
        // The stack declared as HomeActivity's parents is added under it. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent and replaces its extras.
        // FLAG_IMMUTABLE stops receivers from altering the intent.
        val resultPendingIntent: PendingIntent? =
            TaskStackBuilder.create(applicationContext).run {
                addNextIntentWithParentStack(resultIntent)
                getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
        return resultPendingIntent!!
    }

    /**
     * Built the same way as createStationIntent but carries an OpenChannelViaId action. Intent
     * matching ignores extras, and both target HomeActivity with request code 0, so creating one
     * updates the extras of the other's PendingIntent.
     */
    private fun createChannelIntent(id: Long): PendingIntent {
        val deepLinkAction = DeepLinkAction.OpenChannelViaId(id)
        val resultIntent = Intent(applicationContext, HomeActivity::class.java).apply {
            putExtra("extra_deep_link_action", deepLinkAction)
            putExtra("logs", "opened app via foreground notification")
        }
        val resultPendingIntent: PendingIntent? =
            TaskStackBuilder.create(applicationContext).run {
                addNextIntentWithParentStack(resultIntent)
                getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
        return resultPendingIntent!!
    }

    /**
     * On API 26 and later the builder is bound to the TalsalorPlayer id, which must equal the id
     * registered in createNotificationChannel. Older versions have no channels and use the
     * channel-less constructor.
     */
    private fun getBuilder(): NotificationCompat.Builder {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationCompat.Builder(applicationContext, "TalsalorPlayer")
        } else {
            NotificationCompat.Builder(applicationContext)
        }
    }

    /**
     * Does nothing below API 26. Low importance posts without sound, and creating a channel whose
     * id already exists does not add a second one.
     */
    fun createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val playerChannel = NotificationChannel(
                "TalsalorPlayer",
                "Talsalor music player notifications",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(playerChannel)
        }
    }

    companion object {
        const val NOTIFICATION_ID = 1470582445
    }
}
