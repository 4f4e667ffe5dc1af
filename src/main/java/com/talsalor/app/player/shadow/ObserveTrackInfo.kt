/*
 * Follows what the player is currently playing and exposes the matching source's track info
 * stream. switchMap drops the previous source whenever the playing type changes, so stale station
 * info cannot arrive after a switch to a show. Any other type maps to an empty stream, so
 * subscribers see nothing until a station or show starts.
 */
package com.talsalor.app.player.shadow

import com.talsalor.app.player.QueuePlayer
import com.talsalor.app.player.TalsalorPlayer
import com.talsalor.app.player.info.TrackInfo
import com.talsalor.app.player.model.PlayingType
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.show.usecase.ShowPlayer

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObserveTrackInfo @Inject constructor(
    private val queuePlayer: QueuePlayer,
    private val showPlayer: ShowPlayer,
    private val talsalorPlayer: TalsalorPlayer
) {
    fun observe(): Observable<Optional<TrackInfo>> =
        talsalorPlayer
            .observePlayingType()
            .switchMap { type: PlayingType ->
                when (type) {
                    is PlayingType.Station -> queuePlayer.observeTrackInfo()
                    is PlayingType.Show -> showPlayer.observeTrackInfo()
                    else -> Observable.empty()
                }
            }
}
