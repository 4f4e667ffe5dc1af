/*
 * Defines two singleton event streams that share the listener-count channel store. The
 * listenerCount stream turns raw member events into added, removed or unknown actions. The
 * guestActivity stream parses its payload into the guest listeners model. Both replace the base
 * class's generic parsing with their own response classes and still reuse the shared channel
 * binding.
 */
package com.talsalor.app.player.pusher.observable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.talsalor.app.player.pusher.store.ChannelStore
import com.talsalor.app.shared.model.GuestListeners
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.response.GuestListenersResponse
import com.talsalor.app.shared.response.UserResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import timber.log.Timber

private const val guestActivity = "guestActivity"
private const val listenerCount = "listenerCount"

sealed class ListenerCountEvents<T : Any>(
    channelStore: ChannelStore,
    gson: Gson,
    name: String,
    type: KType
) : StationEvents<T>(channelStore, gson, name, type) {

    @Singleton
    class ListenerCount @Inject constructor(
        channelStore: ChannelStore.ListenerCount,
        gson: Gson
    ) : ListenerCountEvents<ListenerCount.Action>(channelStore, gson, listenerCount, typeOf<Action>()) {

        /**
         * Chooses the action from the type field. For example, type "member_removed" with
         * accountId 42 and listener_count 7 gives ListenerRemoved(User.Id(42), 7). A missing
         * account or accountId, or any other type, yields Unknown instead of an error, and a
         * missing count defaults to 0.
         */
        override fun observeRemoteData(): Observable<Action> {
            return observeChannelEvents()
                .map { event ->
                    val response = gson.fromJson(event.data, ListenerCountResponse::class.java)
                    Timber.i("ListenerCountEvent")
                    when (response.type) {
                        "member_added" -> response.account?.let {
                            Action.ListenerAdded(
                                user = it.toModel(),
                                listeners = response.listenerCount ?: 0
                            )
                        } ?: Action.Unknown

                        "member_removed" -> response.accountId?.let {
                            Action.ListenerRemoved(
                                userId = User.Id(it),
                                listeners = response.listenerCount ?: 0
                            )
                        } ?: Action.Unknown

                        else -> {
                            Action.Unknown
                        }
                    }
                }
        }

        /**
         * Only listener_count is renamed. The other fields are read from JSON keys that match
         * their names exactly.
         */
        private class ListenerCountResponse(
            val type: String,
            val account: UserResponse?,
            val accountId: Long?,
            @SerializedName("listener_count") val listenerCount: Long?,
        )

        /**
         * currentListeners lets consumers read the count without matching on the subtype. Unknown
         * always carries 0.
         */
        sealed class Action(
            val currentListeners: Long
        ) {
            data class ListenerAdded(
                val user: User,
                val listeners: Long
            ) : Action(listeners)

            data class ListenerRemoved(
                val userId: User.Id,
                val listeners: Long
            ) : Action(listeners)

            object Unknown : Action(0L)
        }
    }

    @Singleton
    class GuestListenerCount @Inject constructor(
        channelStore: ChannelStore.ListenerCount,
        gson: Gson,
    ) : ListenerCountEvents<GuestListeners>(channelStore, gson, guestActivity, typeOf<GuestListeners>()) {

        /**
         * Parses into the response class and converts it with toModel, so the declared type is
         * used only by the base constructor.
         */
        override fun observeRemoteData(): Observable<GuestListeners> {
            return observeChannelEvents()
                .map { event -> gson.fromJson(event.data, GuestListenersResponse::class.java).toModel() }
        }
    }
}
