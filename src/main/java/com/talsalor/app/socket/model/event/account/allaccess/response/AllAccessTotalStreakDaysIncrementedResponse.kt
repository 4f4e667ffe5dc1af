/*
 * Decodes a JSON object with a required, non-null "channel_id" read as a Long.
 */
package com.talsalor.app.socket.model.event.account.allaccess.response

import com.squareup.moshi.Json

data class AllAccessTotalStreakDaysIncrementedResponse(
    @Json(name = "channel_id")
    val channelId: Long,
)
