/*
 * Joins a station's broadcast from an invite as one chain: confirm the invite still exists on the
 * server, switch to the invite's station, resume playback if it is paused, then join that
 * station's broadcast. Each step is chained with flatMapIfSuccessful and returns an Operation, so
 * the caller gets a single Single<Operation<Unit>>.
 */
package com.talsalor.app.player.usecase

import com.talsalor.app.player.broadcast.BroadcastPlayer
import com.talsalor.app.shared.model.BroadcastInvite
import com.talsalor.app.shared.model.StationBroadcastState
import com.talsalor.app.shared.rx.get
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.mapIfSuccessful
import com.talsalor.app.shared.util.flatMapIfSuccessful
import com.talsalor.app.shared.util.toOperation
import com.talsalor.app.station.active.usecase.SwitchToStation
import com.talsalor.app.station.guesting.service.BroadcastService
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JoinBroadcast
@Inject constructor(
    private val broadcastService: BroadcastService,
    private val switchToStation: SwitchToStation,
    private val isPlaying: IsPlaying,
    internal val broadcastPlayer: BroadcastPlayer,
) {

    fun joinWithInvite(invite: BroadcastInvite): Single<Operation<Unit>> {
        return broadcastService.checkIfInviteExists(invite.id)
            .toOperation()
            .flatMapIfSuccessful {
                switchToStation.switchTo(invite.station.stationId).toOperation()
            }
            .flatMapIfSuccessful { station -> ensureStationIsPlaying().mapIfSuccessful { station } }
            .flatMapIfSuccessful { station ->
                when (invite.station.initialBroadcastState) {
                    is StationBroadcastState.Broadcasting -> {
                        broadcastPlayer.joinBroadcastForStation(station).toOperation()
                    }
                    else -> Single.just(Operation.Error(IllegalStateException("Broadcast state isn't broadcasting.")))
                }
            }
    }

    private fun ensureStationIsPlaying(): Single<Operation<Unit>> {
        // Takes the current IsPlaying state through get and resumes only when it is Paused;
        // Playing and Updating complete without calling the player.
        return isPlaying.observe()
            .get()
            .flatMapCompletable { state ->
                if (state == IsPlaying.State.Paused) {
                    isPlaying.resume()
                } else {
                    Completable.complete()
                }
            }
            .toOperation()
    }
}
