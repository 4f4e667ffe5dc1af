/*
 * Ends guesting by telling the server and then stopping the local publish. A server error is
 * logged as a warning and skipped, so publishing stops anyway, while errors from stopPublishing
 * still reach the caller.
 */
package com.talsalor.app.station.guesting.usecase

import com.talsalor.app.player.broadcast.BroadcastPlayer
import com.talsalor.app.station.guesting.service.BroadcastService
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class StopGuesting @Inject constructor(
    private val broadcastService: BroadcastService,
    private val broadcastPlayer: BroadcastPlayer
) {
    fun stop(): Completable {
        return broadcastService.stopGuesting()
            .doOnError { Timber.w(it, "Error stopping guesting") }
            .onErrorComplete()
            .andThen(broadcastPlayer.stopPublishing())
    }
}
