/*
 * Runs the own-profile flow against the backend that BackendSession serves, with one AccountCache
 * shared by MyAccountUseCase, UpdateSettingsUseCase and ChangeAvatarManager so each step's effect
 * on the cache can be read directly. Each network call is followed by taking one recorded request,
 * in the order the calls were made, so every request assertion pairs with the call just before it.
 * The server keeps state between steps, which is why a refetch after the PATCH still reads false.
 */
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
import com.talsalor.app.profile.use_case.ChangeAvatarManager
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * My profile tab shows the cached account (GET me), and the edit sheet's "show channels"
 * switch saves the setting (PATCH me/settings) before the cached account follows it; a new avatar is
 * uploaded (POST me/account/image) and the cached account takes the server's URL for it. Signed in as
 * the backend's seed account ana (one unread conversation, two unread notifications).
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileJobTest {
    private val session = BackendSession()
    private val server = session.backend
    /**
     * The AccountApi is bound to the session's backend, and every network object below is built on
     * it.
     */
    private val api = session.api(AccountApi::class.java)

    @After
    fun stop() = session.close()

    @Test
    fun myProfileLoadsAndItsEditSheetSavesTheChannelsSwitch() = runBlocking {
        assertEquals("myProfile", MyProfileDestination.route)
        // The cache is kept in a local so the account can be read from it directly, alongside the
        // flow that MyAccountUseCase exposes.
        val cache = AccountCache()
        val repo = AccountRepo(AccountNetwork(api))
        val myAccount = MyAccountUseCase(cache, FetchMyAccountUseCase(repo))

        myAccount.refreshAccount()
        assertEquals("/me", server.takeRequest().path)
        assertEquals("ana", myAccount.myAccountFlow.value?.name)
        // ana's seed settings start with channel members visible, so switching to false below is a
        // real change.
        assertTrue(cache.myAccount!!.settings.channelMembersVisible)

        myAccount.refreshUnreadState()
        assertEquals("/me/state", server.takeRequest().path)
        assertEquals(UnreadState(unreadMessages = 1, unreadNotifications = 2), myAccount.myUnreadState.value)

        // This is a separate use case given the same repo and cache, so the saved value must reach
        // the cache the account use case reads.
        UpdateSettingsUseCase(repo, cache).updateChannelMembers(false)
        val request = server.takeRequest()
        assertEquals("PATCH", request.method)
        assertEquals("/me/settings", request.path)
        // The body carries only the changed field under its snake-case key, not the whole settings
        // object.
        assertEquals("""{"channel_members_visible":false}""", request.body.readUtf8())
        // This is checked before any refresh, so the cache must have been updated from the PATCH
        // itself.
        assertEquals(false, cache.myAccount!!.settings.channelMembersVisible)
        // Refetching shows that the server stored false too, not just the local cache.
        myAccount.refreshAccount()
        assertEquals(false, cache.myAccount!!.settings.channelMembersVisible)
        // This consumes the refresh's GET me so that the next request taken is the avatar upload.
        server.takeRequest()

        // Three known bytes let the served image be compared byte for byte.
        val picture = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // updateAvatar returns a nullable account, and the !! makes a null result fail here.
        val updated = ChangeAvatarManager(RuntimeEnvironment.getApplication(), cache, AccountNetwork(api)).updateAvatar(picture)!!
        assertEquals("/me/account/image", server.takeRequest().path)
        // A plain client fetches the thumbnail URL the server returned, which shows the upload was
        // stored and is served back unchanged.
        val served = OkHttpClient().newCall(Request.Builder().url(updated.imageThumbnail!!.url!!).build()).execute().use { it.body!!.bytes() }
        assertEquals(listOf<Byte>(1, 2, 3), served.toList())
        // The cache holds the same thumbnail that the call returned.
        assertEquals(updated.imageThumbnail, cache.myAccount!!.imageThumbnail)
    }
}
