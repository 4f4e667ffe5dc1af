/*
 * Subscribes the signed-in user to two channels and can tear both down again.
 * subscribeToCurrentUser reads the user from ObserveUser and subscribes the account channel. Only
 * after that completes does it read the authentication state from ObserveAuth and subscribe the
 * presence channel. unsubscribe leaves the account store first, then the presence store. Both
 * channel names carry the injected prefix.
 */
package com.talsalor.app.accounts

import com.talsalor.app.auth.model.Auth
import com.talsalor.app.auth.usecase.ObserveAuth
import com.talsalor.app.auth.usecase.ObserveUser
import com.talsalor.app.player.pusher.store.ChannelStore
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.network.Prefix
import com.talsalor.app.shared.rx.get

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class SubscribeToCurrentUser @Inject constructor(
  @Prefix private val prefix: String,
  private val observeUser: ObserveUser,
  private val observeAuth: ObserveAuth,

  private val channelStore: ChannelStore.Account,
  private val presenceChannelStore: ChannelStore.UserPresence
) {

  fun subscribeToCurrentUser(): Completable {
    // andThen starts the presence step only once the account subscription completes, so an error
    // in the first step means the second never runs.
    return observeUser.observeUser().get()
        .flatMapCompletable { subscribeToAccountChannelIfNeeded(it.user) }
        .andThen(
            observeAuth.observeAuthentication().get().flatMapCompletable { subscribeToUserPresenceChannelIfNeeded(it) }
        )
  }

  fun unsubscribe(): Completable {
    return channelStore.unsubscribe()
        .andThen(presenceChannelStore.unsubscribe())
  }

  private fun subscribeToAccountChannelIfNeeded(user: User): Completable {
    Timber.i("Subscribing to account: ${user.id.value}.")
    return channelStore.subscribeToIfNeeded(
        channelName = user.getChannelName()
    )
  }

  private fun subscribeToUserPresenceChannelIfNeeded(authentication: Auth.IsAuthenticated): Completable {
    Timber.i("Subscribing to user presence: ${authentication.userId}.")
    return presenceChannelStore.subscribeToIfNeeded(
        channelName = authentication.getPresenceChannelName()
    )
  }

  private fun User.getChannelName(): String {
    // For example, prefix "prod" and user id 42 give "prod_account_42".
    return "${prefix}_account_${id.value}"
  }

  private fun Auth.IsAuthenticated.getPresenceChannelName(): String {
    // With the same prefix and user id 42 this gives "presence-prod_user_42". The "presence-" lead
    // is what sets it apart from the account name.
    return "presence-${prefix}_user_${userId}"
  }
}
