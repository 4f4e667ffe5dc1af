/*
 * Keeps per-user follow flags in one replayed map; observers get a user's current flag, then only
 * its changes, with a default when unset.
 */
package com.talsalor.app.profile.store

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.shared.model.User
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FollowStore @Inject constructor() {

  private val followsRelay = BehaviorRelay.createDefault<Map<User.Id, Boolean>>(mapOf())

  fun observe(userId: User.Id, initialValue: Boolean = false): Observable<Boolean> =
      followsRelay.map { it[userId] ?: initialValue }.distinctUntilChanged()

  fun set(userId: User.Id, isFollowing: Boolean) {
    // Emits a fresh map; a repeated user id replaces its earlier flag.
    followsRelay.accept((followsRelay.value ?: mapOf()) + (userId to isFollowing))
  }
}
