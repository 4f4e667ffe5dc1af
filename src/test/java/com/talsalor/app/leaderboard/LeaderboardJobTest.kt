/*
 * Builds LeaderboardRepo on an API from BackendSession and takes the first emission of fetch. It
 * then checks the request path the backend recorded, the order of the account names and the first
 * account's followers.
 */
package com.talsalor.app.leaderboard

import com.talsalor.app.host.BackendSession
import com.talsalor.app.leaderboard.api.LeaderboardApi
import com.talsalor.app.leaderboard.repo.LeaderboardRepo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The leaderboard tab's GET weeklyLeaderboard, mapped to accounts in the server's order. */
class LeaderboardJobTest {
    /**
     * JUnit makes one instance per test, so each test gets its own session, closed in stop.
     */
    private val session = BackendSession()

    @After
    fun stop() = session.close()

    @Test
    fun weeklyLeaderboardListsAccounts() = runBlocking {
        val accounts = LeaderboardRepo(session.api(LeaderboardApi::class.java)).fetch().first()
        assertEquals("/weeklyLeaderboard", session.backend.takeRequest().path)
        assertEquals(listOf("ben", "ana", "cleo"), accounts.map { it.name })
        assertEquals(2L, accounts.first().followers)
    }
}
