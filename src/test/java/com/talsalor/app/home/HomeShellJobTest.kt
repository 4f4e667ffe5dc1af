package com.talsalor.app.home

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.squareup.moshi.Moshi
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.shared.ui.activity.HomeActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val app = RuntimeEnvironment.getApplication()
        val login = Request.Builder().url(System.getProperty("talsalor.baseUrl") + "/login")
            .post("""{"username":"ana@example.com","password":"password1"}""".toRequestBody("application/json".toMediaType()))
        val token = OkHttpClient().newCall(login.build()).execute().use { it.header("Authorization")!! }
        runBlocking { TokenDataStore(app, Moshi.Builder().build()).saveTalsalorAuthToken(token) }

        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { "Live now" in texts(activity) }
        assertTrue(texts(activity).toString(), "Live now" in texts(activity))

        val tabs = nodes(activity).filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top > 350f }
            .sortedBy { it.boundsInRoot.left }
        tabs[1].config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { "ben" in texts(activity) }
        assertTrue(texts(activity).toString(), "ben" in texts(activity))
    }

    /** The feed comes over the network on the app's own threads, in real time: up to 20 s. */
    private fun idleUntil(done: () -> Boolean) {
        val start = System.currentTimeMillis()
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        } while (!done() && System.currentTimeMillis() - start < 20_000)
    }

    private fun nodes(activity: HomeActivity): List<SemanticsNode> = AppHost.semantics(activity.window.decorView)

    private fun texts(activity: HomeActivity): List<String> = AppHost.shownTexts(activity.window.decorView)
}
