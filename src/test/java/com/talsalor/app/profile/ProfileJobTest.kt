package com.talsalor.app.profile

import androidx.navigation.NavType
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountActionsRepo
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.profile.route.ProfileDestination
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * J33: another user's profile is opened with the account id under "accountId" (the key
 * ProfileViewModel reads), loads GET account/{id}/profile, and follow / unfollow send the id to
 * me/follow/account.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun profileRouteCarriesTheAccountId() {
        assertEquals("profile/{accountId}", ProfileDestination.route)
        assertEquals("profile/42", ProfileDestination.buildRoute(accountId = 42L))
        val argument = ProfileDestination.arguments.single()
        assertEquals("accountId", argument.name)
        assertEquals(NavType.LongType, argument.argument.type)
    }

    @Test
    fun profileLoadsAndFollowUnfollowReachTheServer() = runBlocking {
        val network = AccountNetwork(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .build().create(AccountApi::class.java)
        )
        server.enqueue(MockResponse().setBody("""{"id":42,"handle":"dj","followers":10,"is_following":false}"""))
        val account = AccountRepo(network).fetchAccount(42)!!
        assertEquals("/account/42/profile", server.takeRequest().path)
        assertEquals("dj", account.name)
        assertEquals(10, account.followers)

        val actions = AccountActionsRepo(network)
        server.enqueue(MockResponse().setResponseCode(200))
        actions.follow(42)
        val follow = server.takeRequest()
        assertEquals("POST", follow.method)
        assertEquals("/me/follow/account", follow.path)
        assertEquals("""{"account_ids":[42]}""", follow.body.readUtf8())
        assertTrue(actions.isFollowing(42))

        server.enqueue(MockResponse().setResponseCode(200))
        actions.unfollow(42)
        assertEquals("DELETE", server.takeRequest().method)
        assertFalse(actions.isFollowing(42))
    }
}
