package com.talsalor.app.notifications

import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.SignedInApp
import com.talsalor.app.host.SignedInApp.Companion.waitFor
import com.talsalor.app.shared.ui.activity.HomeActivity
import com.talsalor.app.station.service.LiveContentPlaybackService.Action
import com.talsalor.app.station.ui.ActiveStationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * On screen: the home top bar's button opens the notifications list (GET me/notifications, ben's new post
 * and his follow for the seed account ana), which marks them all read (PATCH me/notifications); the mentions
 * filter lists none; a tap on the post opens HomeActivity again, which joins channel 20 at that post.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class NotificationsJobTest {
    @Test
    fun screenListsFiltersMarksReadAndOpensThePost() {
        val app = SignedInApp()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor { "Notifications content description" in app.texts(home) }
        app.click(home, "Notifications content description")
        waitFor { "Tour dates" in app.texts(home) }
        waitFor { app.send("/me/notifications/current") == """{"notifications":[]}""" }

        app.click(home, "Notifications filter mentions")
        waitFor { "Tour dates" !in app.texts(home) }
        app.click(home, "Notifications filter all")
        waitFor { "Tour dates" in app.texts(home) }

        app.click(home, "Tour dates")
        Robolectric.buildActivity(HomeActivity::class.java, app.nextActivity(HomeActivity::class.java)).setup()
        val room = app.nextActivity(ActiveStationActivity::class.java)
        assertEquals(Action.JoinViaThreadsPostDetails("post-1", 20), room.getParcelableExtra("join_action_key", Action::class.java))
    }
}
