/*
 * Maps a show manifest response into a PartialShowManifest. Track events become PartialTrackEvent
 * values holding a Track.Id. Broadcaster events become BroadcasterEvent values holding a User.Id,
 * and their nested current broadcasters are converted as well. Each nested response class converts
 * only itself, and the outer toModel calls them in turn.
 */
package com.talsalor.app.show.service

import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.model.User
import com.talsalor.app.show.model.BroadcasterEvent
import com.talsalor.app.show.model.PartialShowManifest
import com.talsalor.app.show.model.PartialTrackEvent

class ShowManifestResponse(
    val trackEvents: List<TrackEventResponse>?,
    val broadcasterEvents: List<BroadcasterEventResponse>?
) {
  fun toModel(): PartialShowManifest {
    // A null list becomes empty, so a manifest missing either field still converts.
    val trackEvents = trackEvents?.map { it.toModel() } ?: listOf()
    val broadcasterEvents = broadcasterEvents?.map { it.toModel() } ?: listOf()
    return PartialShowManifest(trackEvents, broadcasterEvents)
  }

  class TrackEventResponse(
      val eventTime: Long,
      val eventType: String,
      val trackId: Long,
      val trackProgress: Long
  ) {
    fun toModel(): PartialTrackEvent {
      // Time, type and progress pass through as is; only trackId is wrapped in Track.Id.
      return PartialTrackEvent(eventTime, eventType, Track.Id(trackId), trackProgress)
    }
  }

  class BroadcasterEventResponse(
      val eventTime: Long,
      val eventType: String,
      val accountId: Long,
      val guestNumber: Int,
      val muted: Boolean,
      val currentBroadcasters: List<BroadcasterResponse>
  ) {
    /**
     * Each entry in currentBroadcasters is converted in order through BroadcasterResponse.toModel.
     */
    fun toModel(): BroadcasterEvent {
      return BroadcasterEvent(
          eventTime,
          eventType,
          User.Id(accountId),
          guestNumber,
          muted,
          currentBroadcasters.map { it.toModel() }
      )
    }
  }

  class BroadcasterResponse(
      val accountId: Long,
      val guestNumber: Int,
      val muted: Boolean
  ) {
    fun toModel(): BroadcasterEvent.Broadcaster {
      return BroadcasterEvent.Broadcaster(User.Id(accountId), guestNumber, muted)
    }
  }
}
