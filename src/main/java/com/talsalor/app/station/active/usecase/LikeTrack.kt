/*
 * Keeps a track's liked state in step with the user's rotation by adding or removing the track
 * through the rotation service and then in the local rotation store. like and unlike both chain
 * the network call with the store update via andThen, so the store changes only after the request
 * completes. Errors from either step are logged and then converted by toOperation. observe derives
 * the liked state from the track lists the store emits.
 */
package com.talsalor.app.station.active.usecase

import com.talsalor.app.rotation.network.AddTrackRequest
import com.talsalor.app.rotation.network.RotationService
import com.talsalor.app.rotation.network.RotationTrackRequest
import com.talsalor.app.rotation.usecase.RotationStore
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class LikeTrack @Inject constructor(
  private val rotationService: RotationService,
  private val rotationStore: RotationStore
) {
  /**
   * Emits true while any stored track has this id. If the store stream fails, the error is logged,
   * false is emitted and the stream completes.
   */
  fun observe(trackId: Track.Id): Observable<Boolean> {
    return rotationStore
      .observe()
      .map { tracks -> tracks.any { track -> track.id == trackId } }
      .doOnError { error -> Timber.e(error) }
      .onErrorReturnItem(false)
  }

  /**
   * The request carries the track's serviceId, isrc and duration, asks for the track to be added
   * to rotation, and names the given station.
   */
  fun like(track: Track, onStation: Station.Id): Single<Operation<Unit>> {
    return rotationService
      .addTracks(
        AddTrackRequest(
          tracks = listOf(
            AddTrackRequest.Track(
              track.serviceId,
              track.isrc,
              track.duration
            )
          ),
          addToRotation = true,
          stationId = onStation.value
        )
      )
      .andThen(rotationStore.add(track))
      .doOnError { error -> Timber.e(error) }
      .toOperation()
  }

  fun unlike(track: Track): Single<Operation<Unit>> {
    return rotationService
      .removeTracks(
        RotationTrackRequest(
          tracks = listOf(
            RotationTrackRequest.Track(
              track.serviceId,
              track.isrc
            )
          )
        )
      )
      .andThen(rotationStore.remove(track))
      .doOnError { error -> Timber.e(error) }
      .toOperation()
  }
}
