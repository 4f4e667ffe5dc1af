/*
 * Checks the shape of the other-user profile route, then runs load, follow and unfollow against
 * the backend. After each change the follower count is refetched through a new repo, so it
 * reflects the server's state. Each network call is paired with one taken request, and the bare
 * takes drain refetches so the next check reads the right request.
 */
package com.talsalor.app.profile

import androidx.navigation.NavType
import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountActionsRepo
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.host.BackendSession
import com.talsalor.app.profile.route.ProfileDestination
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Another user's profile is opened with the account id under "accountId" (the key
 * ProfileViewModel reads), loads GET account/{id}/profile, and follow / unfollow send the id to
 * me/follow/account (the backend's seed account ana looking at cleo).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
    private val session = BackendSession()
    private val server = session.backend

    @After
    fun stop() = session.close()

    @Test
    fun profileRouteCarriesTheAccountId() {
        assertEquals("profile/{accountId}", ProfileDestination.route)
        // buildRoute puts the id into the placeholder: 42 gives profile/42.
        assertEquals("profile/42", ProfileDestination.buildRoute(accountId = 42L))
        // single() fails unless the route declares exactly one argument.
        val argument = ProfileDestination.arguments.single()
        assertEquals("accountId", argument.name)
        // LongType matches the Long id that buildRoute takes.
        assertEquals(NavType.LongType, argument.argument.type)
    }

    @Test
    fun profileLoadsAndFollowUnfollowReachTheServer() = runBlocking {
        val network = AccountNetwork(session.api(AccountApi::class.java))
        // The result is nullable, and the !! makes a missing profile fail here.
        val account = AccountRepo(network).fetchAccount(3)!!
        assertEquals("/account/3/profile", server.takeRequest().path)
        assertEquals("cleo", account.name)
        // cleo starts with no followers, so the count after following must be exactly one.
        assertEquals(0, account.followers)

        val actions = AccountActionsRepo(network)
        actions.follow(3)
        val follow = server.takeRequest()
        assertEquals("POST", follow.method)
        assertEquals("/me/follow/account", follow.path)
        // The id goes in a list under account_ids, not in the path.
        assertEquals("""{"account_ids":[3]}""", follow.body.readUtf8())
        assertTrue(actions.isFollowing(3))
        // A new AccountRepo is used for each check, so no result held by an earlier repo instance
        // can answer it.
        assertEquals(1, AccountRepo(network).fetchAccount(3)!!.followers)
        // This drains the refetch's GET so that the unfollow's request is the next one taken.
        server.takeRequest()

        actions.unfollow(3)
        // Only the method of the unfollow request is checked, not its path or body.
        assertEquals("DELETE", server.takeRequest().method)
        assertFalse(actions.isFollowing(3))
        // The count is back to zero, so the unfollow reached the server.
        assertEquals(0, AccountRepo(network).fetchAccount(3)!!.followers)
    }
}
