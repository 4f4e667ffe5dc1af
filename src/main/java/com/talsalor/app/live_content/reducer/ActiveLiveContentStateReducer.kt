/*
 * Derives the active live content, its channel and station, and whether the user belongs to that
 * channel, all from the repository's UI state.
 */
package com.talsalor.app.live_content.reducer

import com.talsalor.app.channel.red.ChannelMembershipReducer
import com.talsalor.app.channel.model.business.ChannelMembershipsState
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.LiveContent
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.live_content.repo.ActiveLiveContentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ActiveLiveContentStateReducer @Inject constructor(
    private val repo: ActiveLiveContentRepository,
    private val channelMembershipReducer: ChannelMembershipReducer
): ActiveLiveContentReducer {
    /**
     * Each read takes a fresh snapshot of the repository state rather than caching it, so it
     * returns null whenever no live content is active.
     */
    val liveContent: LiveContent?
        get() =
            repo.uiState.value.liveContent

    /**
     * The flow wrappers are cold and re-read repo.uiState on every collection.
     */
    val liveContentFlow: Flow<LiveContent?> =
        LiveContentFlow(repo.uiState)

    override val channel: Channel?
        get() =
            repo.uiState.value.liveContent?.channel

    val channelFlow: Flow<Channel?> =
        ChannelFlow(repo.uiState)

    override val station: Station?
        get() =
            repo.uiState.value.liveContent?.station

    /**
     * Emits again whenever either the channel or the memberships state changes. It yields false if
     * there is no channel or the state is not Success. For example, channel id 7 with Success
     * memberships for ids 3 and 7 gives true.
     */
    val isChannelMemberFlow: Flow<Boolean> =
        combine(
            channelFlow,
            channelMembershipReducer.myChannelMembershipsIncludingHiddenState
        ) { channel, state ->
            channel?.id ?.let { id ->
                (state as? ChannelMembershipsState.Success)
                    ?.memberships
                    ?.any {
                        it.channel.id == id
                    } ?: false
            } ?: false
        }
}
