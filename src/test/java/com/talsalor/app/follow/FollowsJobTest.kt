package com.talsalor.app.follow

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.follow.repo.FollowsListRepo
import com.talsalor.app.follow.repo.FollowsSearchRepo
import com.talsalor.app.follow.route.FollowersDestination
import com.talsalor.app.follow.route.FollowingDestination
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * J35: the followers and following lists are opened with the account id under "accountId" (the
 * key AccountsListBaseViewModel reads), load GET follow/account/{id}?filter=…, page on by the
 * server's next link, and search by handle.
 */
@RunWith(RobolectricTestRunner::class)
class FollowsJobTest {
    private val server = MockWebServer()
    private val api by lazy {
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build().create(AccountApi::class.java)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun routes() {
        assertEquals("followers/7", FollowersDestination.buildRoute(7))
        assertEquals("following/7", FollowingDestination.buildRoute(7))
        assertEquals("accountId", FollowersDestination.arguments.single().name)
        assertEquals("accountId", FollowingDestination.arguments.single().name)
    }

    @Test
    fun followersPageOnAndSearch() = runBlocking {
        // A relative next link: the repo would turn an absolute http:// link into https://.
        server.enqueue(MockResponse().setBody("""{"accounts":{"next":"/follow/account/7?filter=followers&page=2","items":[{"id":1,"handle":"a"},{"id":2,"handle":"b"}]}}"""))
        server.enqueue(MockResponse().setBody("""{"accounts":{"items":[{"id":3,"handle":"c"},{"handle":"no id"}]}}"""))
        server.enqueue(MockResponse().setBody("""{"accounts":{"items":[{"id":2,"handle":"b"}]}}"""))

        val repo = FollowsListRepo(api, "followers")
        assertEquals(listOf("a", "b"), repo.clearAndFetchInitialItems(7).items.map { it.name })
        assertEquals("/follow/account/7?filter=followers&limit=30", server.takeRequest().path)

        val all = repo.fetchNextItems()
        assertEquals("/follow/account/7?filter=followers&page=2", server.takeRequest().path)
        assertEquals(listOf("a", "b", "c"), all.items.map { it.name })
        assertNull(all.nextUrl)

        val found = FollowsSearchRepo(api, "followers").search(7, "b")
        assertEquals("/follow/account/7/search?filter=followers&handle=b", server.takeRequest().path)
        assertEquals(listOf(2L), found.items.map { it.id })
    }
}
