package com.talsalor.app.follow

import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.follow.repo.FollowsListRepo
import com.talsalor.app.follow.repo.FollowsSearchRepo
import com.talsalor.app.follow.route.FollowersDestination
import com.talsalor.app.follow.route.FollowingDestination
import com.talsalor.app.host.BackendSession
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The followers and following lists are opened with the account id under "accountId" (the
 * key AccountsListBaseViewModel reads), load GET follow/account/{id}?filter=…, page on by the
 * server's next link, and search by handle.
 */
@RunWith(RobolectricTestRunner::class)
class FollowsJobTest {
    private val session = BackendSession()
    private val api = session.api(AccountApi::class.java)

    @After
    fun stop() = session.close()

    @Test
    fun routes() {
        assertEquals("followers/7", FollowersDestination.buildRoute(7))
        assertEquals("following/7", FollowingDestination.buildRoute(7))
        assertEquals("accountId", FollowersDestination.arguments.single().name)
        assertEquals("accountId", FollowingDestination.arguments.single().name)
    }

    @Test
    fun followersPageOnAndSearch() = runBlocking {
        // Ben (2) has ana and cleo as followers; 30 new accounts follow him too, past the lists' page of 30.
        repeat(30) { post("/me/follow/account", """{"account_ids":[2]}""", signUp("fan$it")) }

        val repo = FollowsListRepo(api, "followers")
        val first = repo.clearAndFetchInitialItems(2)
        assertEquals(listOf("ana", "cleo", "fan0"), first.items.take(3).map { it.name })
        assertEquals("/follow/account/2?filter=followers&offset=30&limit=30", first.nextUrl)

        val all = repo.fetchNextItems()
        assertEquals(32, all.items.size)
        assertEquals("fan29", all.items.last().name)
        assertNull(all.nextUrl)

        assertEquals(listOf(3L), FollowsSearchRepo(api, "followers").search(2, "c").items.map { it.id })
    }

    private fun signUp(handle: String): String =
        post("/user", """{"handle":"$handle","email":"$handle@example.com","password":"pw","tos_version_accepted":2}""", null)

    /** Sends a JSON POST (as [token]'s account, if given) and returns the response's token header. */
    private fun post(path: String, json: String, token: String?): String =
        OkHttpClient().newCall(Request.Builder().url(session.backend.baseUrl + path).post(json.toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Authorization", token) }.build()).execute().use { it.header("Authorization").orEmpty() }
}
