/*
 * Domain publisher token holding the credential string, its expiry instant and the channel name.
 */
package com.talsalor.app.agora.model

import java.time.Instant

data class AgoraPublisherToken(
    val token: String,
    val expiresAt: Instant,
    val channelName: String
)
