package com.talsalor.app.home

import androidx.compose.ui.semantics.SemanticsActions
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.SignedInApp
import com.talsalor.app.shared.ui.activity.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * J06 + J07 on screen: signed in, HomeActivity shows the home tab's feed (its first me/reel section) in
 * LoggedInNavHost; the bar's middle tab opens the leaderboard.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class HomeShellJobTest {
    @Test
    fun homeShowsTheFeedAndTheLeaderboardTab() {
        val app = SignedInApp()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        app.waitFor { "Live now" in app.texts(activity) }

        val tabs = AppHost.semantics(activity.window.decorView)
            .filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top > 350f }.sortedBy { it.boundsInRoot.left }
        tabs[1].config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor { "ben" in app.texts(activity) }
    }
}
