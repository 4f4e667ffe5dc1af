package com.talsalor.app.home

import androidx.compose.ui.semantics.SemanticsActions
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.SignedInApp.Companion.waitFor
import com.talsalor.app.host.SignedInHome
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * On screen: signed in, HomeActivity shows the home tab's feed (its first me/reel section) in
 * LoggedInNavHost; the bar's middle tab opens the leaderboard.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class HomeShellJobTest {
    @Test
    fun homeShowsTheFeedAndTheLeaderboardTab() {
        val home = SignedInHome()
        waitFor { "Live now" in home.texts() }

        home.tabs()[1].config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "ben" in home.texts() }
    }
}
