/*
 * Turns page requests into loads on PaginatedUserPlaylists and passes on its list and completion
 * state. Each endOfListReached call emits on a relay, and each emission starts a loadNext. Error
 * results are forwarded to the errors relay. Other results are dropped here because new playlists
 * reach the screen through observeList.
 */
package com.talsalor.app.request.ui.spotify

import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.provider.spotify.service.SpotifyPlaylist
import com.talsalor.app.request.usecase.PaginatedUserPlaylists
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class SpotifyLibraryActivityViewModel @Inject constructor(private val paginatedUserPlaylists: PaginatedUserPlaylists) :
  BaseViewModel() {

  private val endOfListReached: PublishRelay<Unit> = PublishRelay.create()
  private val errors: PublishRelay<Unit> = PublishRelay.create()

  init {
    // flatMapSingle does not queue: a signal arriving while a load is running starts another
    // loadNext at once.
    endOfListReached
        .flatMapSingle { paginatedUserPlaylists.loadNext() }
        .subscribe {
          when (it) {
            is Operation.Error -> errors.accept(Unit)
            else -> Unit
          }
        }
  }

  fun endOfListReached() {
    endOfListReached.accept(Unit)
  }

  fun userPlaylists(): Observable<List<SpotifyPlaylist>> = paginatedUserPlaylists.observeList().hide()
  fun allItemsLoaded(): Observable<Boolean> = paginatedUserPlaylists.observeAllLoaded()
  /**
   * hide() exposes the relay only as an Observable; being a PublishRelay, it does not replay
   * errors to later subscribers.
   */
  fun errors(): Observable<Unit> = errors.hide()
}
