package com.talsalor.app.push_notification

import com.google.firebase.messaging.RemoteMessage
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.ext.toInt
import com.talsalor.app.host.BackendSession
import com.talsalor.app.push_notification.api.PushNotificationApi
import com.talsalor.app.push_notification.mapper.toModel
import com.talsalor.app.push_notification.mapper.toPushNotification
import com.talsalor.app.push_notification.model.request.PushNotificationSettingsRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J37: a push message's data picks its channel type and the screen its tap opens; the push
 * settings screen turns one setting off with PATCH me/pushNotificationSetting {"update":{key:0}}
 * and the next load shows it so.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    private val session = BackendSession()
    private val server = session.backend

    @After
    fun stop() = session.close()

    @Test
    fun messageOpensItsTarget() {
        val post = RemoteMessage.Builder("talsalor@fcm")
            .setData(mapOf("action" to "post", "type" to "general", "post_uuid" to "p1", "channel_id" to "5"))
            .build().toPushNotification()
        assertEquals("general", post.getPushType())
        assertEquals(DeepLinkAction.OpenThreadsPost("p1", 5), post.getDeepLinkAction())

        val station = RemoteMessage.Builder("talsalor@fcm")
            .setData(mapOf("action" to "station", "type" to "broadcaststarted", "station_id" to "9"))
            .build().toPushNotification()
        assertEquals(DeepLinkAction.OpenStationViaId(9), station.getDeepLinkAction())
        assertEquals(DeepLinkAction.None, RemoteMessage.Builder("x").build().toPushNotification().getDeepLinkAction())
    }

    @Test
    fun settingsToggleSendsItsKey() = runBlocking {
        val api = session.api(PushNotificationApi::class.java)

        val settings = api.updatePushNotificationSettings(PushNotificationSettingsRequest(mapOf("dm" to false.toInt())))
            .body()!!.toModel()

        val request = server.takeRequest()
        assertEquals("PATCH", request.method)
        assertEquals("/me/pushNotificationSetting", request.path)
        assertEquals("""{"update":{"dm":0}}""", request.body.readUtf8())
        val expected = listOf("live" to true, "mention" to true, "dm" to false)
        assertEquals(expected, settings.map { it.key to it.status })
        assertEquals(expected, api.getPushNotificationsSettings().body()!!.toModel().map { it.key to it.status })
    }
}
