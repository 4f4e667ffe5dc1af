/*
 * Derives from the broadcast state's broadcaster lists the first broadcaster whose account passes
 * isOwnUser. The result is an Optional produced through mapElements and passed through remember,
 * and this singleton holds it as a single stream.
 */
package com.talsalor.app.station.active.usecase

import com.talsalor.app.shared.model.Broadcaster
import com.talsalor.app.shared.rx.remember
import com.talsalor.app.shared.rx.mapElements
import com.talsalor.app.shared.usecase.IsOwnUser
import com.talsalor.app.shared.util.Optional
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OwnBroadcaster @Inject constructor(
  broadcastState: BroadcastState,
  isOwnUser: IsOwnUser
) {
  val broadcaster: Observable<Optional<Broadcaster>> = broadcastState
    .broadcasters
    .mapElements { broadcasters ->
      broadcasters.firstOrNull { broadcaster -> isOwnUser(broadcaster.account) }
    }
    .remember()
}
