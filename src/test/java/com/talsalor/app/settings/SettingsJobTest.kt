package com.talsalor.app.settings

import com.talsalor.app.host.BackendSession
import com.talsalor.app.settings.api.SettingsApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit

/**
 * J38: the settings list's Logout entry ends the session on the server (DELETE logout) without failing on an error
 * (a second logout, with the token already ended, is refused).
 */
class SettingsJobTest {
    private val session = BackendSession()
    private val server = session.backend

    @After
    fun stop() = session.close()

    @Test
    fun logoutReachesTheServerAndSwallowsErrors() = runBlocking {
        val api = Retrofit.Builder().baseUrl(server.baseUrl + "/").client(session.client).build().create(SettingsApi::class.java)

        SettingsRepository(api).logout()
        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/logout", request.path)
        assertEquals(401, session.call("GET", "/me"))
        server.takeRequest()

        SettingsRepository(api).logout()
        assertEquals("/logout", server.takeRequest().path)
    }
}
