/*
 * Holds an account's profile, counts, images and settings as an immutable value. Defaults let
 * callers give only the id and name. Its derived members read the badges and counters: one picks
 * the channel badge, two test counts above zero, and one asks whether any badge belongs in the
 * account menu.
 */
package com.talsalor.app.station.model.business

import com.talsalor.app.account.model.BadgeAssociation
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.collection.model.AccountMenuCollectionItem
import com.talsalor.app.leaderboard.model.LeaderboardMovement
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.station.mapper.toBadgeAssociation
import kotlinx.collections.immutable.ImmutableList

data class Account(
    val id: Long,
    val name: String,
    val followers: Long = 0,
    val following: Long = 0,
    val badges: ImmutableList<Badge>? = null,
    val emoji: String? = null,
    val imageMedium: TalsalorImage? = null,
    val imageThumbnail: TalsalorImage? = null,
    val imageMain: TalsalorImage? = null,
    val isFollowing: Boolean = false,
    val isMentionable: Boolean = true,
    val recordedShowCount: Int? = null,
    val isBroadcasting: Boolean? = null,
    val station: Station? = null,
    val allAccessDaysCount: Long = 0,
    val isAllAccess: Boolean = false,
    val email: String? = null,
    val leaderboardMovement: LeaderboardMovement = LeaderboardMovement.Unchanged,

    val totalStreams: Long = 0,
    val collection: List<AccountMenuCollectionItem> = emptyList(),
    val collectionCount: Int = 0,
    val isPlus: Boolean = false,
    val settings: Settings = Settings(),
    val isOfficialArtist: Boolean = false,
) {
    /**
     * This is a stored property set once at construction, not a getter, so copy() computes it
     * again from the new badges. It is null when badges is null or no badge has the "channel"
     * association, and the first match wins.
     */
    val channelBadge = badges?.find { it.association == "channel" }

    val hasStreams: Boolean
        get() = totalStreams > 0

    val hasAllAccessDayCount: Boolean
        get() = allAccessDaysCount > 0

    /**
     * Gives false when badges is null or empty. A badge that maps to no association also counts as
     * false, because the null result is compared against true.
     */
    fun hasAccountMenuBadges(releasePartyId: Long?) = badges?.any {
        it.toBadgeAssociation()?.shouldDisplayInAccountMenu(releasePartyId) == true
    } == true
}
