/*
 * Holds a subscriber token and checks its expiry against ServerTime.now().
 */
package com.talsalor.app.agora.model

import com.talsalor.app.servertime.usecase.ServerTime
import java.time.Instant

data class AgoraSubscriberToken(
    val token: String,
    val expiresAt: Instant,
) {
    /**
     * Because of >=, the token already counts as expired at its exact expiry instant.
     */
    fun isExpired(): Boolean = ServerTime.now() >= expiresAt
}
