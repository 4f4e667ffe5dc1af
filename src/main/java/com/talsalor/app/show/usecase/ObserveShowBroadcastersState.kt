/*
 * Answers which broadcasters are on, and whether each is muted, at a given playback progress. The
 * init block subscribes to ShowPlayer streams and caches the latest manifest and show duration
 * from them. Until a manifest arrives, get returns an empty map.
 */
package com.talsalor.app.show.usecase

import com.talsalor.app.shared.model.QueueTrack
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.show.model.BroadcasterState
import com.talsalor.app.show.model.ShowManifest
import javax.inject.Inject

class ObserveShowBroadcastersState @Inject constructor(
    private val showPlayer: ShowPlayer,
) {

    private var manifest: ShowManifest? = null
    /**
     * Used for converting progress until observeShow emits the show's duration.
     */
    private var duration = 1L

    init {
        showPlayer.observeManifest().filterElements()
            .subscribe { manifest = it }

        showPlayer.observeShow().filterElements()
            .subscribe { duration = it.duration }
    }

    fun get(progress: QueueTrack.Progress): Map<User.Id, BroadcasterState.On> {
        return manifest?.let { manifest ->
            buildStateForTime(
                manifest = manifest,
                showTime = progress.toAbsolute(duration),
            )
        }.orEmpty()
    }

    // Uses the latest broadcaster event that happened at or before the given show time.
    private fun buildStateForTime(manifest: ShowManifest, showTime: Long): Map<User.Id, BroadcasterState.On> {
        // Takes the last matching event in list order, so events at 0 and 30 with showTime 10 give
        // the event at 0; if none match, the map is empty.
        return manifest.broadcasterEvents
            .lastOrNull { it.time <= showTime }
            ?.currentBroadcasters
            ?.map { it.accountId to BroadcasterState.On(it.isMuted) }
            ?.toMap()
            .orEmpty()
    }

}
