/*
 * Type-safe navigation target carrying the account and an optional channel.
 */
package com.talsalor.app.account.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data class AccountMenuFullCollectionDestination(
    val accountId: Long,
    val channelId: Long?,
)
