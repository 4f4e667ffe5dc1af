/*
 * Covers two independent calls over one BackendSession. refreshAllFollowingsCache loads the follow
 * list from the server, and isFollowing then answers from that cache. RefreshServerTime fetches
 * /timestamp and replaces the offset held by ServerTime. ServerTime is a shared object, so its
 * offset is first skewed by an hour to make the refresh visible in the check.
 */
package com.talsalor.app.servertime

import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountActionsRepo
import com.talsalor.app.host.BackendSession
import com.talsalor.app.servertime.api.ServerTimeApi
import com.talsalor.app.servertime.usecase.RefreshServerTime
import com.talsalor.app.servertime.usecase.ServerTime
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The followings cache filled from GET me/follow/account/all (as on user-present), and the
 * server clock offset taken from GET /timestamp.
 */
class FollowingsAndServerTimeJobTest {
    private val session = BackendSession()

    @After
    fun stop() = session.close()

    @Test
    fun followingsCacheAndServerTimeRefresh() = runBlocking {
        val repo = AccountActionsRepo(AccountNetwork(session.api(AccountApi::class.java)))
        repo.refreshAllFollowingsCache()
        // startsWith is used so that any query parameters on the path do not fail the check.
        assertTrue(session.backend.takeRequest().path!!.startsWith("/me/follow/account/all"))
        // Account 2 is in the cached list and account 3 is not; both answers come without a
        // further request.
        assertTrue(repo.isFollowing(2))
        assertFalse(repo.isFollowing(3))

        // The offset is skewed so that ServerTime.now() is far from the local clock until the
        // refresh replaces it.
        ServerTime.refreshDiff(Instant.now().minus(Duration.ofHours(1)))
        RefreshServerTime(session.api(ServerTimeApi::class.java)).refresh().first()
        assertTrue("/timestamp" == session.backend.takeRequest().path)
        // The 5-second tolerance allows for the round trip; a skewed offset left in place would
        // fail by far more.
        assertTrue(Duration.between(Instant.now(), ServerTime.now()).abs() < Duration.ofSeconds(5))
    }
}
