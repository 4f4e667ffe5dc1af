/*
 * Sends analytics calls to every registered service. setup must run first: until then the list is
 * empty and each call does nothing. log turns the event's fields into a string map, adds the
 * screen, and may swap the event for a broader meta event. It then hands the same name and map to
 * each service.
 */
package com.talsalor.app.analytics

import com.talsalor.app.analytics.services.AnalyticService

object Analytics {

  private var services: List<AnalyticService> = emptyList()

  /**
   * The lookup uses the exact event class, so both kinds of press are reported under the single
   * TappedContent name.
   */
  private val META_EVENTS = mapOf(
      Event.PressedStation::class to Event.TappedContent,
      Event.PressedRecordedShow::class to Event.TappedContent
  )

  fun setup(services: List<AnalyticService>) {
    this.services = services
  }

  fun userId(id: Long) {
    services.forEach { it.setUserId(id.toString()) }
  }

  fun userProperties(handle: String, accountId: String, stationId: String, email: String?, phoneNumber: String?) {
    services.forEach { it.setUserProperties(handle, accountId, stationId, email, phoneNumber) }
  }

  fun log(screen: Screen, event: Event) {
    val params = event.paramsFromEvent()
    params["Screen"] = screen.value
    val data = EventData(event, params).metaProcessing()
    services.forEach { it.log(data.eventName, data.params) }
  }

  private fun Event.paramsFromEvent(): MutableMap<String, String> {
    val params = mutableMapOf<String, String>()
    // Events without a branch here still get logged, carrying only the Screen parameter.
    when (this) {
      is Event.Searched -> params["Query"] = query
      is Event.Followed -> params["Target"] = target
      is Event.UnFollowed -> params["Target"] = target
      is Event.PressedStation -> params["Target"] = target
      is Event.PressedRecordedShow -> params["Target"] = target
      is Event.RequestedToGoOn -> params["Source"] = "Main View"
      is Event.Emojied -> {
        params["Active Station State"] = if (chatOpened)
          "Chat Opened" else "Chat Closed"
      }
      is Event.RequestedTrack -> {
        params["Broadcast State"] = if (broadcastIsActive)
          "Active" else "Not Active"
      }
      is Event.SwipedStationControls -> {
        params["To"] = this.to.analyticsValue
        params["isHost"] = this.isHost.toString()
      }
      else -> {}
    }
    return params
  }

  private fun EventData.metaProcessing(): EventData {
    val metaEvent = META_EVENTS[event::class]

    return if (metaEvent != null) {
      // The event keeps all its parameters and gains underlyingEvent, set to its own name. For
      // example, a PressedStation with Target and Screen is sent as TappedContent with Target,
      // Screen and underlyingEvent.
      val metaParams = this.params.plus(
          "underlyingEvent" to this.event.eventName)
      EventData(metaEvent, metaParams)
    } else {
      this
    }
  }

  data class EventData(val event: Event, val params: Map<String, String>) {
    val eventName get() = event.eventName
  }

}
