/*
 * Drives RefreshAuthUseCase against a BackendSession backend, with the token kept in a
 * TokenDataStore on the Robolectric application. The use case's view of now comes from ServerTime,
 * so the test moves ServerTime forward instead of waiting. It then checks the backend's recorded
 * request and the stored token.
 */
package com.talsalor.app.auth

import com.squareup.moshi.Moshi
import com.talsalor.app.auth.api.RefreshApi
import com.talsalor.app.auth.repo.RefreshAuthRepo
import com.talsalor.app.auth.usecase.RefreshAuthUseCase
import com.talsalor.app.host.BackendSession
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.shared.store.TokenDataStore
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A token within its expiry is sent as is; near expiry it is refreshed by POST user/token/refresh and saved. */
@RunWith(RobolectricTestRunner::class)
class SessionJobTest {
    private val session = BackendSession()
    private val store = TokenDataStore(RuntimeEnvironment.getApplication(), Moshi.Builder().build())
    private val useCase = RefreshAuthUseCase(RefreshAuthRepo(session.api(RefreshApi::class.java)), store)

    @After
    fun stop() {
        // ServerTime's offset is set through the type itself, so it outlives this test instance;
        // resetting it to now keeps later tests from seeing a clock two hours ahead.
        ServerTime.refreshDiff(Instant.now())
        session.close()
    }

    @Test
    fun tokenIsRefreshedOnlyNearExpiry() = runBlocking {
        store.saveTalsalorAuthToken(session.token)
        assertEquals(session.token, useCase.getLatestAuth())

        // The backend's tokens last an hour: two hours on, the use case must refresh.
        ServerTime.refreshDiff(Instant.now().plus(Duration.ofHours(2)))
        val refreshed = useCase.getLatestAuth()!!
        // The first request recorded is the refresh, which also shows that the earlier, in-date
        // call never reached the backend.
        val request = session.backend.takeRequest()
        assertEquals("/user/token/refresh", request.path)
        // The refresh call sends the old token itself as the Authorization value, with nothing
        // before it.
        assertEquals(session.token, request.getHeader("Authorization"))
        assertNotEquals(session.token, refreshed)
        // The new token replaces the stored one, so the next call reads it from the store.
        assertEquals(refreshed, store.getTalsalorAuthToken())
    }
}
