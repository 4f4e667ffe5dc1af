package com.talsalor.app.profile

import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.model.UnreadState
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.account.use_case.FetchMyAccountUseCase
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.account.use_case.UpdateSettingsUseCase
import com.talsalor.app.host.BackendSession
import com.talsalor.app.profile.route.MyProfileDestination
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J32: my profile tab shows the cached account (GET me), and the edit sheet's "show channels"
 * switch saves the setting (PATCH me/settings) before the cached account follows it. Signed in as
 * the backend's seed account ana (one unread conversation, two unread notifications).
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileJobTest {
    private val session = BackendSession()
    private val server = session.backend
    private val api = session.api(AccountApi::class.java)

    @After
    fun stop() = session.close()

    @Test
    fun myProfileLoadsAndItsEditSheetSavesTheChannelsSwitch() = runBlocking {
        assertEquals("myProfile", MyProfileDestination.route)
        val cache = AccountCache()
        val repo = AccountRepo(AccountNetwork(api))
        val myAccount = MyAccountUseCase(cache, FetchMyAccountUseCase(repo))

        myAccount.refreshAccount()
        assertEquals("/me", server.takeRequest().path)
        assertEquals("ana", myAccount.myAccountFlow.value?.name)
        assertTrue(cache.myAccount!!.settings.channelMembersVisible)

        myAccount.refreshUnreadState()
        assertEquals("/me/state", server.takeRequest().path)
        assertEquals(UnreadState(unreadMessages = 1, unreadNotifications = 2), myAccount.myUnreadState.value)

        UpdateSettingsUseCase(repo, cache).updateChannelMembers(false)
        val request = server.takeRequest()
        assertEquals("PATCH", request.method)
        assertEquals("/me/settings", request.path)
        assertEquals("""{"channel_members_visible":false}""", request.body.readUtf8())
        assertEquals(false, cache.myAccount!!.settings.channelMembersVisible)
        myAccount.refreshAccount()
        assertEquals(false, cache.myAccount!!.settings.channelMembersVisible)
    }
}
