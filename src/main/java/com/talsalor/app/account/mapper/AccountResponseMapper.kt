/*
 * Converts a network AccountResponse into the app's Account model. Each absent count becomes 0 and
 * each absent flag becomes false. Nested badges, images, station, collection, leaderboard movement
 * and entitlement grants go through their own mappers.
 */
package com.talsalor.app.account.mapper

import com.talsalor.app.channel.mapper.isPlusEntitlement
import com.talsalor.app.collection.mapper.toModel
import com.talsalor.app.leaderboard.model.LeaderboardMovement
import com.talsalor.app.shared.response.AccountResponse
import com.talsalor.app.station.mapper.asStation
import com.talsalor.app.station.mapper.toModel
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.model.business.Settings
import kotlinx.collections.immutable.toImmutableList

/**
 * Returns null when id or name is missing, so callers can drop the account. Missing counts and
 * flags take the Account defaults.
 */
fun AccountResponse.toModel(): Account? {
    // Arguments are evaluated in source order, so a missing id or name returns null before any
    // other field is mapped. Badges and collection items that fail to map are dropped. A null
    // badge list stays null, but a null collection becomes an empty list. isPlus is true if any
    // grant counts as Plus, so null or empty grants give false.
    return Account(
        id = id ?: return null,
        name = name ?: return null,
        followers = followers ?: 0,
        following = following ?: 0,
        badges = badges?.mapNotNull { it.toModel() }?.toImmutableList(),
        emoji = emoji,
        imageMedium = imageMedium.toModel(),
        imageThumbnail = imageThumbnail.toModel(),
        imageMain = imageMain.toModel(),
        isFollowing = isFollowing ?: false,
        station = station?.asStation(),
        allAccessDaysCount = activeStreamDays ?: 0,
        isAllAccess = allAccessListener ?: false,
        leaderboardMovement = LeaderboardMovement.toModel(leaderboardMovement),
        totalStreams = totalStreams ?: 0,
        collection = collectionResponse?.mapNotNull { it.toModel() } ?: emptyList(),
        collectionCount = collectionCount ?: 0,
        isPlus = entitlementGrants?.any { it.isPlusEntitlement() } ?: false,
        settings = Settings(settings?.channelMembersVisible ?: false),
        isOfficialArtist = isOfficialArtist ?: false,
    )
}
