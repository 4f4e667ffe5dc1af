/*
 * Serializable navigation route carrying the account id and profile flag that the channel list
 * screen reads.
 */
package com.talsalor.app.channel.view_model

import kotlinx.serialization.Serializable

@Serializable
data class AllChannelsDestination(
    val accountId: Long,
    val isMyProfile: Boolean = false
)
