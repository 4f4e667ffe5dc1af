package com.talsalor.app.broadcasting.usecase

import com.talsalor.app.broadcasting.model.BroadcastingInvite
import com.talsalor.app.station.model.business.Broadcaster

interface BroadcastingManager {
    /**
     * The invite may be null, but a Broadcaster must still be returned.
     */
    suspend fun joinBroadcastAsGuest(broadcastingInvite: BroadcastingInvite?): Broadcaster

    suspend fun pauseAudio()

    suspend fun resumeAudio()

    suspend fun stop()
}
