package com.talsalor.app.deep_link

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.SignedInApp
import com.talsalor.app.launch.LaunchNavigationActivity
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.ui.activity.HomeActivity
import com.talsalor.app.station.LiveRoom
import com.talsalor.app.station.service.LiveContentPlaybackService.Action
import com.talsalor.app.station.ui.ActiveStationActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A station's share link (the URL that POST share/station hands out) opens the app at LaunchNavigationActivity,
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

    /** A push's deep link to on-air station 10, once followed, is not followed again when HomeActivity is recreated (a rotation). */
    @Test
    fun deepLinkIsNotFollowedAgainWhenHomeIsRecreated() {
        val app = SignedInApp()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra("extra_deep_link_action", DeepLinkAction.OpenStationViaId(10))).setup()
        assertEquals(Action.JoinStationViaId(10),
            app.nextActivity(ActiveStationActivity::class.java).getParcelableExtra("join_action_key", Action::class.java))

        home.recreate()
        assertEquals("timed out", assertThrows(IllegalStateException::class.java) { app.nextActivity(ActiveStationActivity::class.java) }.message)
    }

    /**
     * A release party's link opened after the user has left a room (Android destroyed it, its view models cleared)
     * opens the store in the new room.
     */
    @Test
    fun storeLinkOpensTheStoreAfterARoomWasLeft() {
        val left = LiveRoom(10)
        left.waitFor { left.viewModel(ReleasePartyViewModel::class.java).releaseParty.value != null }
        left.activity.finish()
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(left.activity); callActivityOnStop(left.activity); callActivityOnDestroy(left.activity)
        }
        val link = JSONObject(left.user.send("/share/releaseParty", "POST", """{"buying_party_id":50,"channel_id":20}""")).getString("url")

        Robolectric.buildActivity(LaunchNavigationActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        Robolectric.buildActivity(HomeActivity::class.java, left.user.nextActivity(HomeActivity::class.java)).setup()
        val room = Robolectric.buildActivity(ActiveStationActivity::class.java, left.user.nextActivity(ActiveStationActivity::class.java)).setup().get()

        left.waitFor { ViewModelProvider(room)[ReleasePartyViewModel::class.java].showReleasePartyDetailSheet.value != null }
    }
}
