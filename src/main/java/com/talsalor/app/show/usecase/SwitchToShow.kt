/*
 * Switches the app player to a show by id unless that show is already playing. It reads the
 * current playing type once, compares show ids, and only then fetches the show and hands it to the
 * player.
 */
package com.talsalor.app.show.usecase

import com.talsalor.app.player.TalsalorPlayer
import com.talsalor.app.player.model.PlayingType
import com.talsalor.app.shared.model.Show
import com.talsalor.app.show.store.ShowStore
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class SwitchToShow @Inject constructor(
    private val getShow: GetShow,
    private val showStore: ShowStore,
    private val talsalorPlayer: TalsalorPlayer
) {

    fun switchTo(showId: Show.Id): Completable {
        // firstOrError takes only the current value and fails if the stream completes without
        // emitting.
        return talsalorPlayer.observePlayingType()
            .firstOrError()
            .flatMapCompletable {
                Timber.i("Switching to show: $showId.")

                // Only the id is compared, so a different Show instance with the same id counts as
                // already playing.
                if (it is PlayingType.Show && it.show.id == showId) {
                    Timber.i("Show is already playing, skipping.")
                    Completable.complete()
                } else {
                    Timber.i("Will switch.")
                    getShow.forId(showId.value).flatMapCompletable { newShow ->
                        Timber.i("Playing new show.")

                        talsalorPlayer.playShow(newShow)
                    }
                }
            }
    }

}
