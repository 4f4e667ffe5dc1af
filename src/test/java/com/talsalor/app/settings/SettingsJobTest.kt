package com.talsalor.app.settings

import com.talsalor.app.settings.api.SettingsApi
import com.talsalor.app.settings.route.PushNotificationsSettingsDestination
import com.talsalor.app.settings.route.SettingsListDestination
import com.talsalor.app.settings.route.StreamingServiceSettingsDestination
import com.talsalor.app.settings.route.SubscriptionSettingsDestination
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit

/**
 * J38: the settings list and the screens it opens have their routes in the settings graph, and
 * its Logout entry ends the session on the server (DELETE logout) without failing on an error.
 */
class SettingsJobTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun settingsRoutes() {
        assertEquals("settings", SettingsListDestination.route)
        assertEquals("streaming_service_settings_route", StreamingServiceSettingsDestination.route)
        assertEquals("push_notifications_settings_route", PushNotificationsSettingsDestination.route)
        assertEquals("subscription_settings", SubscriptionSettingsDestination.route)
    }

    @Test
    fun logoutReachesTheServerAndSwallowsErrors() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        val api = Retrofit.Builder().baseUrl(server.url("/")).build().create(SettingsApi::class.java)

        SettingsRepository(api).logout()

        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/logout", request.path)
    }
}
