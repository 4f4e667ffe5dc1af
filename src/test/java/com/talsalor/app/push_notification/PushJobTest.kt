package com.talsalor.app.push_notification

import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.ext.toInt
import com.talsalor.app.push_notification.api.PushNotificationApi
import com.talsalor.app.push_notification.mapper.toModel
import com.talsalor.app.push_notification.mapper.toPushNotification
import com.talsalor.app.push_notification.model.request.PushNotificationSettingsRequest
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * J37: a push message's data picks its channel type and the screen its tap opens; the push
 * settings screen turns one setting on with PATCH me/pushNotificationSetting {"update":{key:1}}.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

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
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build().create(PushNotificationApi::class.java)
        server.enqueue(MockResponse().setBody("""{"push_notification_setting":[{"header":"Chat","key":"chat","status":true,"example":"x"}]}"""))

        val settings = api.updatePushNotificationSettings(PushNotificationSettingsRequest(mapOf("chat" to true.toInt())))
            .body()!!.toModel()

        val request = server.takeRequest()
        assertEquals("PATCH", request.method)
        assertEquals("/me/pushNotificationSetting", request.path)
        assertEquals("""{"update":{"chat":1}}""", request.body.readUtf8())
        assertEquals(listOf("chat" to true), settings.map { it.key to it.status })
    }
}
