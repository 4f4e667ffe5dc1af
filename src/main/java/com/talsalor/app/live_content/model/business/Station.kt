/*
 * Models a live station as a LiveContent whose name comes from its owner, whose description comes
 * from its status and whose station points to itself.
 */
package com.talsalor.app.live_content.model.business

import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.model.business.Broadcast
import com.talsalor.app.station.model.response.QueueResponse
import com.talsalor.app.streaming_party.model.business.StreamingParty

data class Station(
    override val id: Long,
    val owner: Account?,
    val status: String?,
    val isOnAir: Boolean = false,
    override val listenerCount: Long = 0,
    override val guestCount: Long = 0,
    val chatStatus: ChatStatus,
    val isFollowing: Boolean = false,
    val emoji: String? = null,
    val queueResponse: QueueResponse? = null,
    val broadcast: Broadcast? = null,
    override val channel: Channel? = null,
    val releaseParty: ReleaseParty? = null,
    val streamingParty: StreamingParty? = null,
    val callouts: List<Account>? = null
) : LiveContent {
    /**
     * Body properties are computed once at construction, so copy() recomputes them from the new
     * arguments.
     */
    override val name: String? = owner?.name
    override val station: Station = this
    override val description: String? = this.status
    /**
     * True only when the channel's own station has this station's id; a null channel or a null
     * channel station gives false. For example, id 5 with channel.station.id 5 gives true.
     */
    val isSyndicating: Boolean = channel?.station?.id == id
}
