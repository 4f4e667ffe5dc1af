/*
 * Builds the channel classes over one BackendSession and runs a listener's channel path in order.
 * She loads her account, joins two channels, then lets ChannelMembershipUseCase decide on the
 * intro sheet, join, hide and leave. ChannelMemberRepository is shared by the use case and both
 * reducers, so changes made through the use case are read back from it directly. Requests are
 * taken off the backend after each call so that later path checks see the right one.
 */
package com.talsalor.app.channel

import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.account.use_case.FetchMyAccountUseCase
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.allaccess.repository.ChannelStatsRepository
import com.talsalor.app.channel.api.ChannelApi
import com.talsalor.app.channel.api.ChannelMemberApi
import com.talsalor.app.channel.data.ChannelBottomSheetRepo
import com.talsalor.app.channel.red.ChannelMembershipReducer
import com.talsalor.app.channel.repository.ChannelMemberRepository
import com.talsalor.app.channel.repository.ChannelRepository
import com.talsalor.app.channel.use_case.ChannelMembershipUseCase
import com.talsalor.app.host.BackendSession
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.live_content.repo.ActiveLiveContentRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ana joins Ben's Room (by id) and Night Shift (by alias); not being a member (her memberships are
 * of off-air channels), she gets the intro sheet, whose "Get started" subscribes her to the current
 * channel; then the sheet stays away, her membership can be hidden, and leaving ends it.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelsJobTest {
    private val session = BackendSession()
    private val server = session.backend

    @After
    fun stop() = session.close()

    @Test
    fun joinIntroSheetMembershipsAndLeave() = runBlocking {
        val myAccount = MyAccountUseCase(AccountCache(), FetchMyAccountUseCase(AccountRepo(AccountNetwork(session.api(AccountApi::class.java)))))
        myAccount.refreshAccount()
        // Her account request is taken off unchecked, so the next request taken is the channel
        // join.
        server.takeRequest()

        val channels = ChannelRepository(session.api(ChannelApi::class.java))
        val room = channels.joinChannel(20L)!!
        // A join by id goes through channels/{id}/listener.
        assertEquals("/channels/20/listener", server.takeRequest().path)
        assertEquals("Ben's Room", room.name)
        assertEquals(1L, room.listenerCount)
        // A join by alias resolves to channel 21; its request is taken off unchecked.
        assertEquals(21L, channels.joinChannel("nightshift")!!.id)
        server.takeRequest()

        val members = ChannelMemberRepository(session.api(ChannelMemberApi::class.java))
        // Ben's Room is set as the active content, which is what the intro-sheet check and
        // joinCurrentChannel act on.
        val live = ActiveLiveContentRepository().apply { setActiveLiveContent(room) }
        val sheets = ChannelBottomSheetRepo()
        val useCase = ChannelMembershipUseCase(myAccount, ActiveLiveContentStateReducer(live, ChannelMembershipReducer(members)),
            sheets, members, ChannelMembershipReducer(members), ChannelStatsRepository(), myAccount)
        useCase.refreshMyMemberships()
        // After the refresh she has no membership of channel 20, so the check below must put
        // channel 20 on the sheet.
        assertFalse(members.containsChannelMembership(20))
        useCase.showIntroSheetIfNotChannelMember()
        assertEquals(20L, sheets.introSheetChannel.value?.id)

        // The sheet is cleared first, so the null read below shows that the check chose not to
        // show it, rather than a leftover value.
        sheets.hideIntroSheet()
        useCase.joinCurrentChannel()
        useCase.showIntroSheetIfNotChannelMember()
        assertNull(sheets.introSheetChannel.value)

        val membership = useCase.getMyChannelMemberships().single { it.channel.id == 20L }
        useCase.updateChannelMembershipVisibility(membership.id, false)
        // Visibility is read back from the repository, not the use case, so the change must have
        // reached the shared ChannelMemberRepository.
        assertFalse(members.getMyChannelMemberships().single { it.channel.id == 20L }.isVisible)

        useCase.leaveChannel(20)
        // Leaving removes the membership from the same repository the earlier check read.
        assertFalse(members.containsChannelMembership(20))
    }
}
