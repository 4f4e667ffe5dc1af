package com.talsalor.app.deep_link

import android.content.Intent
import android.net.Uri
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.SignedInApp
import com.talsalor.app.launch.LaunchNavigationActivity
import com.talsalor.app.shared.ui.activity.HomeActivity
import com.talsalor.app.station.service.LiveContentPlaybackService.Action
import com.talsalor.app.station.ui.ActiveStationActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * J08: a station's share link (the URL that POST share/station hands out) opens the app at LaunchNavigationActivity,
 * whose Branch session (the backend's Branch service) gives the link's deepLink; its slug resolves
 * (GET share/{slug}/metadata) to the station, which is on air, so HomeActivity joins its room.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class ShareLinkJobTest {
    @Test
    fun shareLinkOpensTheRoom() {
        val app = SignedInApp()
        val link = JSONObject(app.send("/share/station", "POST", """{"station_id":10}""")).getString("url")

        Robolectric.buildActivity(LaunchNavigationActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        Robolectric.buildActivity(HomeActivity::class.java, app.nextActivity(HomeActivity::class.java)).setup()

        assertEquals(Action.JoinStationViaId(10),
            app.nextActivity(ActiveStationActivity::class.java).getParcelableExtra("join_action_key", Action::class.java))
    }
}
