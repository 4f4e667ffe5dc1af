package com.talsalor.app.profile

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.model.UnreadState
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.account.use_case.FetchMyAccountUseCase
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.account.use_case.UpdateSettingsUseCase
import com.talsalor.app.profile.route.MyProfileDestination
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * J32: my profile tab shows the cached account (GET me), and the edit sheet's "show channels"
 * switch saves the setting (PATCH me/settings) before the cached account follows it.
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileJobTest {
    private val server = MockWebServer()
    private val api by lazy {
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build().create(AccountApi::class.java)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun myProfileLoadsAndItsEditSheetSavesTheChannelsSwitch() = runBlocking {
        assertEquals("myProfile", MyProfileDestination.route)
        val cache = AccountCache()
        val repo = AccountRepo(AccountNetwork(api))
        val myAccount = MyAccountUseCase(cache, FetchMyAccountUseCase(repo))

        server.enqueue(MockResponse().setBody("""{"id":7,"handle":"me","followers":3,"following":2,"settings":{"channel_members_visible":true}}"""))
        myAccount.refreshAccount()
        assertEquals("/me", server.takeRequest().path)
        assertEquals("me", myAccount.myAccountFlow.value?.name)
        assertTrue(cache.myAccount!!.settings.channelMembersVisible)

        server.enqueue(MockResponse().setBody("""{"unread_messages":4}"""))
        myAccount.refreshUnreadState()
        assertEquals("/me/state", server.takeRequest().path)
        assertEquals(UnreadState(unreadMessages = 4, unreadNotifications = 0), myAccount.myUnreadState.value)

        server.enqueue(MockResponse().setResponseCode(200))
        UpdateSettingsUseCase(repo, cache).updateChannelMembers(false)
        val request = server.takeRequest()
        assertEquals("PATCH", request.method)
        assertEquals("/me/settings", request.path)
        assertEquals("""{"channel_members_visible":false}""", request.body.readUtf8())
        assertEquals(false, cache.myAccount!!.settings.channelMembersVisible)
    }
}
