/*
 * Starts LaunchNavigationActivity and checks which activity it launches first: LandingActivity
 * when no token is stored, and HomeActivity after a real login. That login is a POST to /login on
 * the backend named by the talsalor.baseUrl system property, and its Authorization header is saved
 * as the auth token. firstScreen drives the main looper itself, because the launch decision
 * arrives from other threads.
 */
package com.talsalor.app.launch

import android.os.Looper
import com.squareup.moshi.Moshi
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.launch.landing.ui.LandingActivity
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.shared.ui.activity.HomeActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app starts from LaunchNavigationActivity, with the replacement backend started first. */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class StartJobTest {

    @Test
    fun withoutSavedTokenStartsTheLandingScreen() {
        assertEquals(LandingActivity::class.java.name, firstScreen())
    }

    @Test
    fun withSavedTokenTheBackendAcceptsReachesHome() {
        val login = Request.Builder().url(System.getProperty("talsalor.baseUrl") + "/login")
            .post("""{"username":"ana@example.com","password":"password1"}""".toRequestBody("application/json".toMediaType()))
        // The token is the Authorization response header; !! fails the test if the backend sends
        // none.
        val token = OkHttpClient().newCall(login.build()).execute().use { it.header("Authorization")!! }
        // runBlocking finishes the save before the activity is built, so the launch can read the
        // token.
        runBlocking { TokenDataStore(RuntimeEnvironment.getApplication(), Moshi.Builder().build()).saveTalsalorAuthToken(token) }

        assertEquals(HomeActivity::class.java.name, firstScreen())
    }

    private fun firstScreen(): String? {
        Robolectric.buildActivity(LaunchNavigationActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Branch's session callback (which the launch waits for) comes from its own threads, in real time.
        val start = System.currentTimeMillis()
        // Each round advances the main looper clock by 100 ms, checks for a started activity, then
        // sleeps 50 ms of real time so other threads can post. After 30 s it returns null, and the
        // assertion then fails showing null.
        while (System.currentTimeMillis() - start < 30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // nextStartedActivity hands over the first intent started; its target class decides
            // the result.
            app.nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(50)
        }
        return null
    }
}
