/*
 * Holds a show's track and broadcaster events; ordering sorts stably by time.
 */
package com.talsalor.app.show.model

class ShowManifest(
    val trackEvents: List<TrackEvent>,
    val broadcasterEvents: List<BroadcasterEvent>
) {
  fun getOrderedEvents(): List<TrackEvent> {
    return trackEvents.sortedBy { it.time }
  }
}
