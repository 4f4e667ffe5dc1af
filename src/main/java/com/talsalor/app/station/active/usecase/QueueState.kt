/*
 * Builds the current queue and the currently playing track for whichever station the station store
 * emits. Each new station restarts, via switchMap, a stream that starts with that station's
 * initial queue and then maps each queue update event to a model using the initial queue's station
 * id. currentTrack restarts on every queue and schedules timers that emit each unfinished track
 * when its start time arrives.
 */
package com.talsalor.app.station.active.usecase

import com.talsalor.app.player.pusher.observable.QueueEvents
import com.talsalor.app.shared.model.Queue
import com.talsalor.app.shared.model.QueueTrack
import com.talsalor.app.shared.rx.remember
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.util.now
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class QueueState @Inject constructor(
  stationStore: StationStore,
  private val updateQueue: QueueEvents.QueueUpdate
) {
  val queue: Observable<Optional<Queue>>
  val currentTrack: Observable<Optional<QueueTrack>>

  init {
    Timber.v("Initializing queue Store")
    queue = stationStore
      .observeStation()
      .doOnNext { optional -> Timber.v("NewStationReceived: ${optional.element()?.owner?.handle}") }
      .map { optional ->
        Optional.create(optional.element()?.initialQueue)
      }
      .switchMap { initialQueueResponse ->
        if (initialQueueResponse is Optional.Some) {
          // Update events are observed only while a station with an initial queue is present, and
          // switching stations disposes the previous update subscription.
          updateQueue.observe()
            .map { response -> response.toModel(initialQueueResponse.element.stationId) }
            .map(Optional.Companion::create)
            .startWith(initialQueueResponse)
        } else {
          Observable.just(initialQueueResponse)
        }
      }
      .subscribeOn(Schedulers.io())
      .remember()

    // Example: with tracks starting at now-30000 and now+120000 and both still unfinished, the
    // first timer has a negative delay and fires at once, the second fires after 120000 ms, and
    // None follows after remainingTime ms.
    currentTrack = queue
      .switchMap { optionalQueue ->
        when {
          optionalQueue !is Optional.Some -> Observable.just(Optional.None)
          // While the queue is paused no timers run. The first track whose end time is still ahead
          // is emitted once, wrapped by Optional.create.
          optionalQueue.element.isPaused -> Observable.just(
            optionalQueue.element.tracks
              .find { track -> track.endTime > now() }
              .let(Optional.Companion::create)
          )
          else -> Observable.mergeArray(
            *optionalQueue
              .element
              .tracks
              .filter { track -> track.endTime > now() }
              .map { track -> track.startTime - now() to track }
              .also(::logDelays)
              .map { (delay, queueTrack) ->
                Observable
                  .timer(delay, TimeUnit.MILLISECONDS)
                  .map { Optional.create(queueTrack) }
              }
              .toTypedArray(),
            Observable.timer(optionalQueue.element.remainingTime, TimeUnit.MILLISECONDS)
              .map { Optional.None }
          )
        }
      }
      .doOnNext { queueTrack ->
        // note: this also occurs when queue shifts to next track
        Timber.v("New Queue, Current Track: ${queueTrack.element()?.track?.id}")
      }
      .remember()
  }

  /**
   * Logs each pending track id with its delay in milliseconds.
   */
  private fun logDelays(delays: List<Pair<Long, QueueTrack>>) {
    Timber.v("Time delays (ms) = [" +
      delays.joinToString { (delay, queueTrack) ->
        "(delay=$delay, trackId=${queueTrack.track.id.value})"
      } + "]")
  }
}
