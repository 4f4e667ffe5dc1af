package com.talsalor.app.settings

import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsActions
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.BackendSession
import com.talsalor.app.host.SignedInApp.Companion.waitFor
import com.talsalor.app.host.SignedInHome
import com.talsalor.app.settings.api.SettingsApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The profile tab's settings button opens the settings list, whose Purchases, Privacy and Terms
 * entries each open their web page (from the remote config's default app data) in a browser. The Logout
 * entry ends the session on the server (DELETE logout) without failing on an error (a second logout, with
 * the token already ended, is refused).
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class SettingsJobTest {
    @Test
    fun profileSettingsButtonOpensTheListAndItsPages() {
        val home = SignedInHome()
        waitFor { "Live now" in home.texts() }
        home.tabs().last().config[SemanticsActions.OnClick].action!!.invoke()
        home.click("Settings header")

        val opened = listOf("Settings purchases", "Settings privacy policy", "Settings terms and conditions").map { entry ->
            home.click(entry)
            var page: Intent? = null
            // The home screen may ask for the notification permission first: that request is not the page.
            waitFor { shadowOf(home.activity.application).nextStartedActivity?.takeUnless { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }?.also { page = it } != null }
            assertEquals(entry, Intent.ACTION_VIEW, page?.action)
            page!!.dataString!!
        }
        assertTrue(opened[0], opened[0].startsWith("https://radio.example/on/profile/purchases?auth_token="))
        assertEquals(listOf("https://radio.example/privacy", "https://radio.example/terms"), opened.drop(1))
    }

    @Test
    fun logoutReachesTheServerAndSwallowsErrors() = BackendSession().use { session ->
        val server = session.backend
        val api = Retrofit.Builder().baseUrl(server.baseUrl + "/").client(session.client).build().create(SettingsApi::class.java)

        runBlocking { SettingsRepository(api).logout() }
        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/logout", request.path)
        assertEquals(401, session.call("GET", "/me"))
        server.takeRequest()

        runBlocking { SettingsRepository(api).logout() }
        assertEquals("/logout", server.takeRequest().path)
    }
}
