/*
 * Builds ThreadsAccount from either a network AccountResponse or a stored Account, with the same
 * badge rules applied to both. The account counts as all-access for a channel only when it has an
 * "all_access" badge whose metadata names that same channelId.
 */
package com.talsalor.app.threads.mapper

import com.talsalor.app.shared.response.AccountResponse
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.threads.model.business.ThreadsAccount

private const val ALL_ACCESS_BADGE = "all_access"

/**
 * Returns null if id or name is missing. Badges [all_access for channel 5, other] give isAllAccess
 * true for channelId 5 and false for 7. The badge field uses the first badge of any kind, and a
 * missing stream-days count becomes 0.
 */
fun AccountResponse.toThreadsAccountModel(channelId: Long): ThreadsAccount? {
    return ThreadsAccount(
        id = id?.toLong() ?: return null,
        name = name ?: return null,
        thumbnail = imageThumbnail?.url,
        isAllAccess = badges
            ?.filter { it.association == ALL_ACCESS_BADGE }
            ?.takeIf { it.isNotEmpty() }
            ?.any { it.metadata?.channelId == channelId } ?: false,
        streamingDaysCount = activeStreamDays ?: 0L,
        badge = badges?.firstOrNull()?.imageUrl
    )
}

/**
 * Never returns null. Streaming days come from allAccessDaysCount rather than from active stream
 * days.
 */
fun Account.toThreadsAccount(channelId: Long): ThreadsAccount {
    return ThreadsAccount(
        id = id,
        name = name,
        thumbnail = imageThumbnail?.url,
        isAllAccess = badges
            ?.filter { it.association == ALL_ACCESS_BADGE }
            ?.takeIf { it.isNotEmpty() }
            ?.any { it.metadata?.channelId == channelId } ?: false,
        streamingDaysCount = allAccessDaysCount,
        badge = badges?.firstOrNull()?.imageUrl
    )
}
