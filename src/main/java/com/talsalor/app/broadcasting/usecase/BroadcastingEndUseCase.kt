/*
 * Ends a broadcast by stopping the player, with false as its only argument.
 */
package com.talsalor.app.broadcasting.usecase

import javax.inject.Inject

class BroadcastingEndUseCase @Inject constructor(
    private val broadcastingPlayer: BroadcastingPlayer,
) {
    suspend fun onEnd() {
        broadcastingPlayer.stop(false)
    }
}
