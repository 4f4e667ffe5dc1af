/*
 * Declines a broadcast invite on the server by its id, logging any failure and turning it into
 * completion, so callers get a Completable that never emits an error.
 */
package com.talsalor.app.player.usecase

import com.talsalor.app.shared.model.BroadcastInvite
import com.talsalor.app.station.guesting.service.BroadcastService
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class DeclineBroadcastInvite
@Inject constructor(
    private val broadcastService: BroadcastService
) {
    fun decline(invite: BroadcastInvite): Completable {
        return broadcastService.declineInvite(invite.id)
            .doOnError { e -> Timber.e(e, "Error declining invite") }
            .onErrorComplete()
    }
}
