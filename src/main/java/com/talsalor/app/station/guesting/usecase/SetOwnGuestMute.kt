/*
 * Changes the mute state of the user's own guest stream, both locally and on the server, but only
 * when the user is a broadcaster who is allowed to unmute.
 */
package com.talsalor.app.station.guesting.usecase

import com.talsalor.app.player.broadcast.BroadcastPlayer
import com.talsalor.app.shared.rx.mapElements
import com.talsalor.app.shared.usecase.IsOwnUser
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.station.active.usecase.BroadcastState
import com.talsalor.app.station.guesting.service.BroadcastService
import com.talsalor.app.station.guesting.service.BroadcasterSetMuteRequest
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class SetOwnGuestMute @Inject constructor(
    private val broadcastState: BroadcastState,
    private val broadcastPlayer: BroadcastPlayer,
    private val broadcastService: BroadcastService,
    private val isOwnUser: IsOwnUser
) {
    fun setMute(mute: Boolean): Completable {
        // Takes only the first broadcaster list, using None if the stream ends empty. If the user
        // is absent or canUnmute is false, the filter yields nothing and the Completable finishes
        // without muting or calling the server.
        return broadcastState.broadcasters
            .mapElements { it.find { broadcaster -> isOwnUser(broadcaster.account) } }
            .first(Optional.None)
            .filter { it is Optional.Some && it.element.canUnmute }
            .flatMapCompletable {
                // The local stream is muted before the server is told and restored if the server
                // request fails; any error is logged and swallowed, so it never reaches the caller.
                broadcastPlayer.mutePublish(mute)
                    .andThen(
                        broadcastService.setMute(BroadcasterSetMuteRequest(mute))
                            .onErrorResumeNext { error ->
                                broadcastPlayer.mutePublish(!mute).andThen(Completable.error(error))
                            }
                    )
                    .doOnError(Timber::e)
                    .onErrorComplete()
            }
    }
}
