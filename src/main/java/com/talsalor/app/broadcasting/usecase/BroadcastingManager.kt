/*
 * Contract for joining a broadcast as a guest from an invite, which returns a Broadcaster, and for
 * pausing, resuming and stopping its audio.
 */
package com.talsalor.app.broadcasting.usecase

import com.talsalor.app.broadcasting.model.BroadcastingInvite
import com.talsalor.app.station.model.business.Broadcaster

interface BroadcastingManager {
    suspend fun joinBroadcastAsGuest(broadcastingInvite: BroadcastingInvite): Broadcaster

    suspend fun pauseAudio()

    suspend fun resumeAudio()

    suspend fun stop()
}
