package com.talsalor.app.notifications

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.notifications.api.NotificationsApi
import com.talsalor.app.notifications.model.business.FollowedNotification
import com.talsalor.app.notifications.model.business.NewPostNotification
import com.talsalor.app.notifications.model.business.NotificationFilter
import com.talsalor.app.notifications.repo.NotificationsPaginatedRepo
import com.talsalor.app.notifications.repo.NotificationsRepo
import com.talsalor.app.notifications.route.NotificationsListDestination
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParserFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * J36: the notifications list loads GET me/notifications (only mentions with the MENTIONS
 * filter), turns each entry into its row kind (entries without a sender are dropped), and marks
 * all read with PATCH me/notifications.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobTest {
    private val server = MockWebServer()
    private val api by lazy {
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build().create(NotificationsApi::class.java)
    }
    private val parser = XmlPullParserFactory.newInstance().newPullParser()

    @After
    fun stop() = server.shutdown()

    @Test
    fun listLoadsFiltersAndMarksRead() = runBlocking {
        assertEquals("notificationsRoute", NotificationsListDestination.route)
        val sender = """"source_account":{"id":3,"handle":"fan"}"""
        server.enqueue(MockResponse().setBody("""{"notifications":{"items":[
            {"id":1,"timestamp":1700000000000,"notification_type":"accounts_follow","read":false,$sender},
            {"id":2,"notification_type":"post_created","read":true,$sender,
             "data":{"title":"New post","body":"Hello","channel_id":5,"post_uuid":"p1"}},
            {"id":3,"notification_type":"accounts_follow"}]}}"""))
        server.enqueue(MockResponse().setBody("""{"notifications":{"items":[]}}"""))
        server.enqueue(MockResponse().setResponseCode(200))

        val repo = NotificationsPaginatedRepo(api, parser)
        val all = repo.clearAndFetchInitialItems(NotificationFilter.ALL).items
        assertEquals("/me/notifications?limit=50", server.takeRequest().path)
        assertEquals(2, all.size)
        val followed = all[0] as FollowedNotification
        assertEquals("fan", followed.info.accountName)
        assertEquals(false, followed.info.isRead)
        val post = all[1] as NewPostNotification
        assertEquals("p1", post.threadsNotificationInfo.postUuid)
        assertEquals(5L, post.threadsNotificationInfo.channelId)

        assertTrue(repo.clearAndFetchInitialItems(NotificationFilter.MENTIONS).items.isEmpty())
        assertEquals("/me/notifications?limit=50&type=mentions", server.takeRequest().path)

        NotificationsRepo(api, parser).markAllAsRead()
        val markRead = server.takeRequest()
        assertEquals("PATCH", markRead.method)
        assertEquals("/me/notifications", markRead.path)
        assertEquals("""{"action":"mark_all_read"}""", markRead.body.readUtf8())
    }
}
