package com.talsalor.app.settings

import com.talsalor.app.settings.api.SettingsApi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit

/**
 * J38: the settings list's Logout entry ends the session on the server (DELETE logout) without failing on an error.
 */
class SettingsJobTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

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
