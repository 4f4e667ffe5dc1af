/*
 * Models one row in the listeners list: either a signed-in account or a single entry for guests.
 * id() gives each row a Long id.
 */
package com.talsalor.app.station.listeners.model

import com.talsalor.app.shared.model.User
import kotlin.math.abs
import kotlin.random.Random

sealed class Listener {

  /**
   * Accounts use their user id; guests use their random negative id, which is regenerated each
   * time a Guests is built.
   */
  fun id(): Long = when (this) {
    is Account -> account.id.value
    is Guests -> id
  }

  abstract override fun equals(other: Any?): Boolean

  abstract override fun hashCode(): Int

  data class Account(val account: User) : Listener()

  data class Guests(val count: Long) : Listener() {

    // Random negative id, not part of equality
    val id = abs(Random.nextLong()) * -1
  }
}
