/*
 * Moshi maps the publisher-token JSON reply, and toModel turns it into a domain token with an
 * Instant expiry.
 */
package com.talsalor.app.agora.api.response

import com.squareup.moshi.Json
import com.talsalor.app.agora.model.AgoraSubscriberToken
import java.time.Instant

data class AgoraPublisherTokenResponse(
    @Json(name = "token") val token: String,
    @Json(name = "expires_at") val expiresAt: Long,
    @Json(name = "channel_name") val channelName: String,
) {
    /**
     * Reads expires_at as epoch milliseconds, so 1500 becomes 1.5 seconds after the epoch;
     * channelName is not copied into the result.
     */
    fun toModel(): AgoraSubscriberToken {
        return AgoraSubscriberToken(
            token = token,
            expiresAt = Instant.ofEpochMilli(expiresAt),
        )
    }
}
