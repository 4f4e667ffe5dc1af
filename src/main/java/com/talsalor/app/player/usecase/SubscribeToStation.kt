/*
 * Builds per-station channel names from an injected prefix and the station id, and subscribes or
 * unsubscribes the matching ChannelStore channels as Rx Completables. The channels form two
 * groups: functional ones (station, queue, broadcast), opened by subscribeTo, and visual ones
 * (chats, listener count, private emoji), which follow the app's foreground state. unsubscribe
 * closes both groups.
 */
package com.talsalor.app.player.usecase

import com.talsalor.app.player.pusher.store.ChannelStore
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.network.Prefix
import com.talsalor.app.shared.usecase.ForegroundState
import com.talsalor.app.shared.usecase.RunningState
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SubscribeToStation @Inject constructor(
  @Prefix private val prefix: String,
  private val stationChannel: ChannelStore.Station,
  private val privateChannel: ChannelStore.StationPrivate,
  private val chatsChannel: ChannelStore.Chats,
  private val listenerCountChannel: ChannelStore.ListenerCount,
  private val queueChannel: ChannelStore.Queue,
  private val broadcastChannel: ChannelStore.Broadcast,
  private val foregroundState: ForegroundState
) {
  /**
   * The three subscriptions run concurrently, and any failure is logged and then turned into
   * completion by onErrorComplete, so callers never receive an error and cannot tell a failed
   * subscription from a successful one.
   */
  fun subscribeTo(station: Station): Completable {
    Timber.i("Subscribing to station: ${station.logString()}.")

    return Completable.mergeArray(
      // Subscriptions to information needed to function:
      stationChannel.subscribeTo(getBaseChannelName(station)),
      queueChannel.subscribeTo(getQueueChannelName(station)),
      broadcastChannel.subscribeTo(getBroadcastChannelName(station)),
    )
      .doOnComplete { Timber.i("Subscribed all functional channels for station ${station.stationId.value}.") }
      .doOnError(Timber::w)
      .onErrorComplete()
  }

  /**
   * Unlike the subscribe methods, this adds no error handling, so a failing unsubscribe reaches
   * the subscriber.
   */
  fun unsubscribe(): Completable {
    return Completable.mergeArray(
      queueChannel.unsubscribe(),
      broadcastChannel.unsubscribe(),
      stationChannel.unsubscribe(),
      unsubscribeVisual()
    )
  }

  /**
   * flatMapCompletable merges the inner Completables, so a later state change does not cancel an
   * earlier subscribe or unsubscribe, and both may run at once; the result completes only when the
   * state stream does.
   */
  fun followForegroundState(station: Station): Completable {
    return foregroundState.observe
      .flatMapCompletable { state ->
        when (state) {
          RunningState.Foreground -> subscribeToVisualEvents(station)
          RunningState.Background -> unsubscribeVisual()
        }
      }
  }

  /**
   * Errors are swallowed here as in subscribeTo, so failures on visual channels are only logged.
   */
  fun subscribeToVisualEvents(station: Station): Completable {
    return Completable.mergeArray(
      // Subscriptions to visual elements:
      chatsChannel.subscribeTo(getChatsChannelName(station)),
      listenerCountChannel.subscribeTo(getListenerCountChannelName(station)),
      privateChannel.subscribeTo(getPrivateEmojiChannelName(station))
    )
      .doOnComplete { Timber.i("Subscribed all visual channels for station ${station.stationId.value}.") }
      .doOnError(Timber::w)
      .onErrorComplete()
  }

  fun unsubscribeVisual(): Completable {
    return Completable.mergeArray(
      chatsChannel.unsubscribe().doOnComplete { Timber.i("CHATS CHANNEL UNSBUSCRIBED") },
      listenerCountChannel.unsubscribe().doOnComplete { Timber.i("LC CHANNEL UNSBUSCRIBED") },
      privateChannel.unsubscribe().doOnComplete { Timber.i("EMOJI CHANNEL UNSBUSCRIBED") }
    )
  }

  /**
   * Example: with prefix "dev" and station id 42 this yields dev_station_42, and the other names
   * append a suffix, such as dev_station_42_queue.
   */
  private fun getBaseChannelName(station: Station): String =
    "${prefix}_station_${station.stationId.value}"

  /**
   * The private- marker goes before the whole base name, giving private-dev_station_42_emoji for
   * the same inputs.
   */
  private fun getPrivateEmojiChannelName(station: Station): String =
    "private-${getBaseChannelName(station)}_emoji"

  private fun getQueueChannelName(station: Station): String =
    "${getBaseChannelName(station)}_queue"

  private fun getChatsChannelName(station: Station): String =
    "${getBaseChannelName(station)}_chats"

  private fun getListenerCountChannelName(station: Station): String =
    "${getBaseChannelName(station)}_listener_count"

  private fun getBroadcastChannelName(station: Station): String =
    "${getBaseChannelName(station)}_broadcast"
}
