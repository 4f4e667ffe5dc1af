/*
 * Models a channel as live content: its current and next station with syndication start times,
 * audience and member counts, images, badge and entitlement grants. It also decides whether the
 * current account has all-access from those grants.
 */
package com.talsalor.app.live_content.model.business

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
    override val listenerCount: Long = 0,
    override val guestCount: Long = 0,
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
    fun currentAccountHasAllAccess(): Boolean {
        // Returns false early when there are no grants or the all-access lookup yields null.
        val allAccessEntitlementGrant =
            entitlementGrants?.findAllAccessEntitlement() ?: return false
        return allAccessEntitlementGrant.currentAccountHasAllAccess()
    }

    /**
     * Points to itself, so code holding any LiveContent can reach the channel directly.
     */
    override val channel = this
}
