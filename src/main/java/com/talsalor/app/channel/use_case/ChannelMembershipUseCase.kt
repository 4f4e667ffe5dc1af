/*
 * Handles channel membership actions: reading memberships for an account, joining and leaving
 * channels, changing visibility and order, and deciding whether to show a channel intro sheet.
 * Most calls pass straight through to ChannelMemberRepository. Joining and leaving then refetch
 * the signed-in user's memberships, including hidden ones. The intro-sheet and
 * join-current-channel paths read the active live content from ActiveLiveContentStateReducer.
 * Saving the order reads the membership list held by ChannelMembershipReducer at the moment of the
 * call.
 */
package com.talsalor.app.channel.use_case

import androidx.compose.runtime.State

import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.allaccess.repository.ChannelCollection
import com.talsalor.app.allaccess.repository.ChannelStatsRepository
import com.talsalor.app.channel.data.ChannelBottomSheetRepo
import com.talsalor.app.channel.model.business.ChannelMembership
import com.talsalor.app.channel.model.business.ChannelMembershipsState
import com.talsalor.app.channel.red.ChannelMembershipReducer
import com.talsalor.app.channel.repository.ChannelMemberRepository
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.util.Lumber

import javax.inject.Inject

class ChannelMembershipUseCase @Inject constructor(
    private val accountUseCase: MyAccountUseCase,
    private val activeLiveContentReducer: ActiveLiveContentStateReducer,
    private val bottomSheetRepo: ChannelBottomSheetRepo,
    private val channelMemberRepository: ChannelMemberRepository,
    private val channelMembershipReducer: ChannelMembershipReducer,
    private val channelStatsRepository: ChannelStatsRepository,
    private val myAccountUseCase: MyAccountUseCase,
) {
    /**
     * This is the repository's own State object, not a copy, so readers always see the
     * repository's current collection.
     */
    val viewingCollection: State<ChannelCollection?> = channelStatsRepository.viewingCollection

    suspend fun refreshMyMemberships() {
        fetchMyChannelMembershipsIncludingHidden()
    }

    /**
     * Always passes viewAll = true, as getMyChannelMemberships and getAllChannelMemberships
     * also do.
     */
    suspend fun getChannelMemberships(accountId: Long): List<ChannelMembership> {
        Lumber.i("getChannelMemberships for accountId: $accountId")
        return channelMemberRepository.getChannelMemberships(accountId, viewAll = true)
    }

    suspend fun getMyChannelMemberships(): List<ChannelMembership> {
        Lumber.i("getMyChannelMemberships")
        // A null account id means no signed-in user, and the call throws instead of returning an
        // empty list, so callers must be ready for the exception.
        val accountId = myAccountUseCase.getMyAccountId() ?: throw
 IllegalStateException("User not logged in")
        return channelMemberRepository.getChannelMemberships(accountId, viewAll = true)
    }

    suspend fun fetchMyChannelMembershipsIncludingHidden() {
        channelMemberRepository.fetchMyChannelMembershipsIncludingHidden()
    }

    suspend fun updateChannelMembershipVisibility(channelMembershipId: Long, isVisible: Boolean) {
        Lumber.i("updateChannelMembershipVisibility: $channelMembershipId to $isVisible")
        channelMemberRepository.updateChannelMembershipVisibility(channelMembershipId, isVisible)
    }

    suspend fun getAllChannelMemberships(
        accountId: Long,
    ): List<ChannelMembership> {
        return channelMemberRepository.getChannelMemberships(accountId, viewAll = true)
    }

    /**
     * The refresh runs only after the repository join returns; if the join throws, the local
     * membership list is left unrefreshed.
     */
    suspend fun joinChannel(channelId: Long) {
        channelMemberRepository.joinChannel(channelId)
        refreshMyMemberships()
    }

    /**
     * As with joining, a failed leave skips the refresh that follows.
     */
    suspend fun leaveChannel(channelId: Long) {
        channelMemberRepository.leaveChannel(channelId)
        refreshMyMemberships()
    }

    /**
     * Gets the current channel from ActiveLiveContentReducer and joins it.
     */
    suspend fun joinCurrentChannel(){
        // With no active channel this throws instead of doing nothing.
        val channel = activeLiveContentReducer.channel
            ?: throw IllegalStateException("No active channel to join")
        joinChannel(channel.id)
    }

    /**
     * Three checks run in order, and each can return early: the content must be a Channel, the
     * user must not be an official artist, and the user must not already be a member. A null
     * account counts as not an artist. For example, a non-artist viewing channel 12 without a
     * membership for 12 gets the sheet, while an official artist never does.
     */
    fun showIntroSheetIfNotChannelMember() {
        val liveContent = activeLiveContentReducer.liveContent
        val isOfficialArtist = accountUseCase.myAccount?.isOfficialArtist ?: false
        val liveContentIsChannel = liveContent is Channel
        if(!liveContentIsChannel) {
            Lumber.i("Not channel, not showing intro sheet")
            return
        }
        if(isOfficialArtist) {
            Lumber.i("user is an official artist, not showing intro sheet")
            return
        }
        // This line is reached only when liveContent is a Channel, so the cast holds.
        val channelId = (liveContent as Channel).id
        val isChannelMember = channelMemberRepository.containsChannelMembership(channelId)
        if(isChannelMember) {
            Lumber.i("user is a channel member, not showing intro sheet")
            return
        }

        Lumber.i("user is not a channel member, showing intro sheet")
        bottomSheetRepo.showIntroSheet(liveContent)
    }

    /**
     * The indexes are passed through unchecked, and their range handling lies with the repository.
     */
    fun reorderMyChannelMemberships(fromIndex: Int, toIndex: Int) {
        channelMemberRepository.reorderMyChannelMemberships(fromIndex, toIndex)
    }

    /**
     * Gets the current channel order from ChannelMembershipReducer and persists it.
     */
    suspend fun updateChannelOrder() {
        // A one-time snapshot of the reducer's state. For example, a Success state holding
        // channels 7, 3 and 9 in that order sends [7, 3, 9]. Any other state saves nothing and
        // only logs a warning.
        val currentState = channelMembershipReducer.myChannelMembershipsIncludingHiddenState.value
        when (currentState) {
            is ChannelMembershipsState.Success -> {
                val channelIds = currentState.memberships.map { it.channel.id }
                channelMemberRepository.updateChannelOrder(channelIds)
            }
            else -> {
                Lumber.w("updateChannelOrderFromReducer called with non-success state: $currentState")
            }
        }
    }
}
