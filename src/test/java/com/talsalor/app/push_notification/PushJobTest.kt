package com.talsalor.app.push_notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.ext.toInt
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.BackendSession
import com.talsalor.app.host.SignedInApp
import com.talsalor.app.push_notification.api.PushNotificationApi
import com.talsalor.app.push_notification.mapper.toModel
import com.talsalor.app.push_notification.model.request.PushNotificationSettingsRequest
import com.talsalor.app.push_notification.service.PushNotificationService
import com.talsalor.app.shared.ui.activity.HomeActivity
import com.talsalor.app.station.service.LiveContentPlaybackService.Action
import com.talsalor.app.station.ui.ActiveStationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * PushNotificationService, built by Hilt as Android starts it, posts a notification for each message: a
 * broadcast start on the on-air channel, a post on the general one; a tap opens HomeActivity, which joins the
 * station, or the post's channel at that post. The push settings screen turns one setting off with PATCH
 * me/pushNotificationSetting {"update":{key:0}} and the next load shows it so.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class PushJobTest {
    @Test
    fun messagesPostNotificationsThatOpenTheirTargets() {
        val app = SignedInApp()
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()

        assertEquals(Action.JoinStationViaId(10),
            tap(app, service, "BroadcastStarted", "action" to "station", "type" to "BroadcastStarted", "station_id" to "10"))
        assertEquals(Action.JoinViaThreadsPostDetails("post-1", 20),
            tap(app, service, "general", "action" to "post", "post_uuid" to "post-1", "channel_id" to "20"))
    }

    @Test
    fun anEarlierNotificationOpensItsOwnTarget() {
        val app = SignedInApp()
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        val first = post(service, "BroadcastStarted", "action" to "station", "type" to "BroadcastStarted", "station_id" to "10")
        post(service, "general", "action" to "post", "post_uuid" to "post-1", "channel_id" to "20")

        assertEquals(Action.JoinStationViaId(10), open(app, first))
    }

    /** Delivers a message of [data] to [service] and taps the notification it posts on [channel]: the room's join action. */
    private fun tap(app: SignedInApp, service: PushNotificationService, channel: String, vararg data: Pair<String, String>): Action? =
        open(app, post(service, channel, *data))

    /** Delivers a message of [data] to [service]: the notification it posts on [channel]. */
    private fun post(service: PushNotificationService, channel: String, vararg data: Pair<String, String>): Notification {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val earlier = shadowOf(manager).allNotifications.toSet()
        service.onMessageReceived(RemoteMessage.Builder("talsalor@fcm").setData(mapOf(*data)).build())
        // The manager keeps notifications by their (random) ids, in no order: the new one is the one not there before.
        val notification = (shadowOf(manager).allNotifications - earlier).single()
        assertEquals(channel, notification.channelId)
        return notification
    }

    /** Taps [notification]: the room's join action. */
    private fun open(app: SignedInApp, notification: Notification): Action? {
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        return app.nextActivity(ActiveStationActivity::class.java).getParcelableExtra("join_action_key", Action::class.java)
    }

    @Test
    fun settingsToggleSendsItsKey() = runBlocking {
        BackendSession().use { session ->
            val api = session.api(PushNotificationApi::class.java)

            val settings = api.updatePushNotificationSettings(PushNotificationSettingsRequest(mapOf("dm" to false.toInt())))
                .body()!!.toModel()

            val request = session.backend.takeRequest()
            assertEquals("PATCH", request.method)
            assertEquals("/me/pushNotificationSetting", request.path)
            assertEquals("""{"update":{"dm":0}}""", request.body.readUtf8())
            val expected = listOf("live" to true, "mention" to true, "dm" to false)
            assertEquals(expected, settings.map { it.key to it.status })
            assertEquals(expected, api.getPushNotificationsSettings().body()!!.toModel().map { it.key to it.status })
        }
    }
}
