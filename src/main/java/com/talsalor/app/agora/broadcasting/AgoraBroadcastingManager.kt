/*
 * Adapts the BroadcastingManager contract to the Agora use case by forwarding each call and adding
 * no state or logic of its own. Audio pause and resume map to unpublishing and resuming
 * publishing, and stop maps to stopping the broadcast.
 */
package com.talsalor.app.agora.broadcasting

import com.talsalor.app.agora.use_case.AgoraBroadcastingUseCase
import com.talsalor.app.broadcasting.model.BroadcastingInvite
import com.talsalor.app.broadcasting.usecase.BroadcastingManager
import com.talsalor.app.station.model.business.Broadcaster
import javax.inject.Inject

class AgoraBroadcastingManager @Inject constructor(
    private val agoraBroadcasterUseCase: AgoraBroadcastingUseCase,
) : BroadcastingManager {
    /**
     * The invite is used to join the channel as a broadcaster, and the use case supplies the
     * returned Broadcaster.
     */
    override suspend fun joinBroadcastAsGuest(broadcastingInvite: BroadcastingInvite): Broadcaster {
        return agoraBroadcasterUseCase.joinChannelAsBroadcaster(broadcastingInvite)
    }

    override suspend fun pauseAudio() {
        agoraBroadcasterUseCase.unpublish()
    }

    override suspend fun resumeAudio() {
        agoraBroadcasterUseCase.resumePublishing()
    }

    override suspend fun stop() {
        agoraBroadcasterUseCase.stopBroadcasting()
    }
}
