/*
 * Caches the rotation track list in one shared relay, loading it from the network the first time
 * it is observed. add and remove read the current list once, derive a new one and push it back, so
 * every observer sees the edit.
 */
package com.talsalor.app.rotation.usecase

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.rotation.network.RotationService
import com.talsalor.app.shared.model.Track
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RotationStore @Inject constructor(
    private val rotationService: RotationService,
){

    private val store = BehaviorRelay.create<List<Track>>()

    fun observe(): Observable<List<Track>> {
        return if (!store.hasValue()) {
            // On the first call, nothing is cached yet, so the network load runs first and only
            // then switches to the relay, which by then holds the loaded list.
            loadRotation().flatMapObservable { store.hide() }
        } else {
            store.hide()
        }
    }

    /**
     * distinctBy keeps the first track for each id, so adding a track whose id is already present
     * keeps the existing entry: ids [1, 2] plus a new 2 stays [1, 2].
     */
    fun add(track: Track): Completable = observe()
        .take(1).singleOrError()
        .map { it + track }
        .map { it.distinctBy { track -> track.id } }
        .doOnSuccess { rotation -> store.accept(rotation) }
        .ignoreElement()

    fun remove(track: Track): Completable = observe()
        .take(1).singleOrError()
        .map { rotation -> rotation.filter { it.id != track.id } }
        .doOnSuccess { rotation -> store.accept(rotation) }
        .ignoreElement()

    private fun loadRotation(): Single<List<Track>> = rotationService.getRotation(null)
        .map { rotationResponse -> rotationResponse.tracks.map { it.toModel() } }
        .doOnSuccess { rotationResponse -> store.accept(rotationResponse) }

}
