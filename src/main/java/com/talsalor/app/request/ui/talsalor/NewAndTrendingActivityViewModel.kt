/*
 * Exposes the new-and-trending tracks to the UI as a replaying list stream and an error signal
 * stream. The use case is subscribed once at construction, and each Success or Error it emits is
 * routed into the matching relay.
 */
package com.talsalor.app.request.ui.talsalor

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.usecase.NewAndTrendingOnTalsaLor
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class NewAndTrendingActivityViewModel @Inject constructor(
    newsAndTrendingOnTalsaLor: NewAndTrendingOnTalsaLor
) : BaseViewModel() {

    /**
     * Starts with an empty list so a new subscriber gets a value at once; the screen treats empty
     * as still loading.
     */
    private val tracks = BehaviorRelay.createDefault<List<SpotifyTrack>>(listOf())
    fun tracks(): Observable<List<SpotifyTrack>> = tracks.hide()

    private val errors = PublishRelay.create<Unit>()
    fun errors(): Observable<Unit> = errors.hide()


    init {
        newsAndTrendingOnTalsaLor.newsAndTrendingTracks().subscribe { operation ->
            when (operation) {
                is Operation.Success -> tracks.accept(operation.result)
                is Operation.Error -> errors.accept(Unit)
            }
        }.addTo(disposables)
    }

}
