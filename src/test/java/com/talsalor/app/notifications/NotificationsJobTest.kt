package com.talsalor.app.notifications

import com.talsalor.app.host.BackendSession
import com.talsalor.app.notifications.api.NotificationsApi
import com.talsalor.app.notifications.model.business.FollowedNotification
import com.talsalor.app.notifications.model.business.NewPostNotification
import com.talsalor.app.notifications.model.business.NotificationFilter
import com.talsalor.app.notifications.repo.NotificationsPaginatedRepo
import com.talsalor.app.notifications.repo.NotificationsRepo
import com.talsalor.app.notifications.route.NotificationsListDestination
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParserFactory

/**
 * J36: the notifications list loads GET me/notifications (only mentions with the MENTIONS
 * filter), newest first, turns each entry into its row kind, and marks all read with PATCH
 * me/notifications. Signed in as the backend's seed account ana (followed by ben, ben's new post).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobTest {
    private val session = BackendSession()
    private val server = session.backend
    private val api = session.api(NotificationsApi::class.java)
    private val parser = XmlPullParserFactory.newInstance().newPullParser()

    @After
    fun stop() = session.close()

    @Test
    fun listLoadsFiltersAndMarksRead() = runBlocking {
        assertEquals("notificationsRoute", NotificationsListDestination.route)
        val repo = NotificationsPaginatedRepo(api, parser)
        val all = repo.clearAndFetchInitialItems(NotificationFilter.ALL).items
        assertEquals("/me/notifications?limit=50", server.takeRequest().path)
        assertEquals(2, all.size)
        val post = all[0] as NewPostNotification
        assertEquals("post-1", post.threadsNotificationInfo.postUuid)
        assertEquals(20L, post.threadsNotificationInfo.channelId)
        val followed = all[1] as FollowedNotification
        assertEquals("ben", followed.info.accountName)
        assertEquals(false, followed.info.isRead)

        assertTrue(repo.clearAndFetchInitialItems(NotificationFilter.MENTIONS).items.isEmpty())
        assertEquals("/me/notifications?limit=50&type=mentions", server.takeRequest().path)

        NotificationsRepo(api, parser).markAllAsRead()
        val markRead = server.takeRequest()
        assertEquals("PATCH", markRead.method)
        assertEquals("/me/notifications", markRead.path)
        assertEquals("""{"action":"mark_all_read"}""", markRead.body.readUtf8())
        assertEquals(true, (repo.clearAndFetchInitialItems(NotificationFilter.ALL).items[1] as FollowedNotification).info.isRead)
    }
}
