/*
 * Holds a live channel's data as a LiveContent value whose channel property points back at itself.
 * The inherited station defaults to currentStation when not passed, so both hold the same value
 * unless a caller sets station explicitly.
 */
package com.talsalor.app.livecontent.model.business

import androidx.compose.ui.graphics.Color
import com.talsalor.app.allaccess.ext.currentAccountHasAllAccess
import com.talsalor.app.allaccess.ext.findAllAccessEntitlement
import com.talsalor.app.channel.model.business.ChannelBadge
import com.talsalor.app.channel.model.business.EntitlementGrant
import com.talsalor.app.station.model.business.TalsalorImage
import kotlinx.collections.immutable.ImmutableList

data class Channel(
    override val id: Long,
    override val name: String,
    override val description: String,
    override val listenerCount: Long = 0L,
    override val guestCount: Long = 0L,
    val accentColor: Color?,
    val currentStation: Station? = null,
    val currentStationId: Long? = null,
    override val station: Station? = currentStation,
    val currentSyndicationStart: Long? = null,
    val nextStation: Station? = null,
    val nextSyndicationStart: Long? = null,
    val artistName: String? = null,
    val totalDaysStreamed: Long,
    val totalMembers: Long = 0L,
    val onlineMembers: Long = 0L,
    val imageMedium: TalsalorImage? = null,
    val logo: TalsalorImage? = null,
    val entitlementGrants: ImmutableList<EntitlementGrant>? = null,
    val channelBadge: ChannelBadge? = null,
    val hasPromoNotes: Boolean? = null,
    val voiceNoteInterval: Int? = null
) : LiveContent {

    /**
     * Returning this lets callers read channel from any LiveContent without first checking which
     * subtype they hold.
     */
    override val channel: Channel get() = this

    /**
     * Any null in the safe-call chain, such as missing grants or no all-access entitlement found,
     * compares unequal to true and yields false.
     */
    fun currentAccountHasAllAccess() = entitlementGrants?.findAllAccessEntitlement()?.currentAccountHasAllAccess() == true
}
