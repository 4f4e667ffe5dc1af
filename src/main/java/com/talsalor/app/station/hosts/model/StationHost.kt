/*
 * Immutable host entry: a broadcaster, its position in the host list and a display state, with id
 * read from the broadcaster.
 */
package com.talsalor.app.station.hosts.model

import com.talsalor.app.shared.model.Broadcaster

data class StationHost(
    val broadcaster: Broadcaster,
    val ordinal: Int,
    val state: State
) {

  val id: Broadcaster.Id
    get() = broadcaster.id

  enum class State {
    Speaking,
    Normal,
    Muted,
    Offline,
    Updating
  }
}
