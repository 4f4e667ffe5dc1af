/*
 * Exposes membership state, hidden channels included, as a read-only StateFlow forwarded from the
 * repository.
 */
package com.talsalor.app.channel.red

import com.talsalor.app.channel.model.business.ChannelMembershipsState
import com.talsalor.app.channel.repository.ChannelMemberRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ChannelMembershipReducer @Inject constructor(
    private val repo: ChannelMemberRepository
) {

    /**
     * Same flow instance, so collectors see repository updates directly.
     */
    val myChannelMembershipsIncludingHiddenState: StateFlow<ChannelMembershipsState> =
        repo.myChannelMembershipsIncludingHiddenState
}
