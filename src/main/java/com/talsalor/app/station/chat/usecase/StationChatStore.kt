/*
 * Builds the chat feed for the active station as one shared stream of Idler<State>. The station,
 * foreground state and chat status are combined, and every change makes switchMap drop the running
 * feed and start a new one. A live feed begins with the first history page, plus an optional
 * re-enabled notice. Socket posts and removals, likes and older pages are then folded into one
 * newest-first list by scan. Pushing Unit into loadOlder fetches the page after the current
 * state's next URL.
 */
package com.talsalor.app.station.chat.usecase

import android.content.Context
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.R
import com.talsalor.app.player.provider.spotify.usecase.GetTrackInfo
import com.talsalor.app.player.pusher.observable.StationChatEvents
import com.talsalor.app.player.pusher.observable.StationEvents
import com.talsalor.app.shared.Idler
import com.talsalor.app.shared.model.BatchedChats
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.chatable.Chat
import com.talsalor.app.shared.model.chatable.ChatId
import com.talsalor.app.shared.model.chatable.ChatStatusNotification
import com.talsalor.app.shared.model.chatable.Chatable
import com.talsalor.app.shared.model.chatable.MessageChat
import com.talsalor.app.shared.response.ChatStatus
import com.talsalor.app.shared.rx.bangBox
import com.talsalor.app.shared.rx.filterMap
import com.talsalor.app.shared.rx.mapToLatestFrom
import com.talsalor.app.shared.rx.remember
import com.talsalor.app.shared.usecase.ForegroundState
import com.talsalor.app.shared.usecase.IsOwnUser
import com.talsalor.app.shared.usecase.RunningState
import com.talsalor.app.station.active.usecase.StationStore
import com.talsalor.app.station.chat.service.ChatService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class StationChatStore @Inject constructor(
    stationStore: StationStore,
    foregroundState: ForegroundState,
    chatStatusStore: StationChatStatusStore,
    private val chatService: ChatService,
    private val context: Context,
    private val batchedChatsPosted: StationChatEvents.BatchedChatsPosted,
    private val chatPosted: StationChatEvents.ChatPosted,
    private val chatRemoved: StationChatEvents.ChatRemoved,
    private val songLiked: StationEvents.TrackBite,
    private val batchedSongLiked: StationEvents.TrackBites,
    private val getTrackInfo: GetTrackInfo,
    private val isOwnUser: IsOwnUser,
) {
    /**
     * Each emission is paired with the latest state, and only that state's next URL can trigger a
     * request. Emitting while the state is not Data, or has no next URL, requests nothing.
     */
    val loadOlder: PublishRelay<Unit> = bangBox()

    val state: Observable<Idler<State>> = run {
        Timber.v("Initializing Station Chat Store")

        Observables.combineLatest(
            stationStore.observeStation(),
            foregroundState.observe,
            chatStatusStore.state,
        )
            .doOnNext { (station, foregroundState, chatEnabled) ->
                Timber.v("StationChatStore state updating: ForgroundState: $foregroundState, Station: ${station.element()?.owner?.handle}, Chats Enabled: $chatEnabled")
            }
            .switchMap<Idler<State>> { (station, foregroundState, chatEnabled) ->
                when {
                    // Branch order matters: background wins even with an active station, then a
                    // missing station gives Inactive, and a DISABLED status replaces the whole
                    // feed with one notice.
                    foregroundState == RunningState.Background -> Observable.just(Idler.Loading)
                    station.element() == null -> Observable.just(Idler.Inactive)
                    chatEnabled == ChatStatus.DISABLED -> chatDisabledState()
                    else -> getChatsFor(
                        shouldInsertChatsReEnabledMessage = chatEnabled == ChatStatus.REENABLED,
                        station = station.element()!!,
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .remember()
    }

    /**
     * Chats are newest first. next is the URL of the following older page, and null means no
     * further page is known.
     */
    data class State(val chats: List<Chatable>, val next: String? = null) {
        constructor(chat: Chatable) : this(listOf(chat))

        override fun toString(): String {
            return "State(chatCount: ${chats.size}, next: $next)"
        }
    }

    private fun getChatsFor(
        station: Station,
        shouldInsertChatsReEnabledMessage: Boolean,
    ): Observable<Idler<State>> {
        Timber.i("Reloading chats for station: ${station.stationId.value}: ${station.owner.handle}")
        val initialPageOfChats = firstPageOfChats(station)
        // Events are reduced with scan starting from Loading: Newer prepends, Older appends and
        // replaces next, and Remove filters by id.
        val allOperations = Observable
            .merge(
                socketUpdates(),
                likes(),
                olderLoadedChats()
            )
            .startWith(
                if (shouldInsertChatsReEnabledMessage) {
                    // The notice is a Newer event, so it is prepended. Whether it arrives before
                    // or after the first Older page, it ends up at the top of the list.
                    initialPageOfChats.mergeWith(chatsReEnabledMessage())
                } else {
                    initialPageOfChats
                }
            )
            .scan(Idler.Loading as Idler<State>) { lastIdler, newState ->
                when (newState) {
                    is InsertPosition.Newer -> {
                        // Server-delivered MessageChats by the current user are dropped here.
                        // Local ones and other chat types pass through.
                        val newItems = newState.chats.filter {
                            !isCurrentUserChat(it)
                        }

                        // If everything was filtered out, the previous value is kept as is, so a
                        // Loading state stays Loading instead of becoming empty Data.
                        if (newItems.isEmpty()) {
                            lastIdler
                        } else {
                            // copyData keeps the current next URL. On a Loading value it starts
                            // from an empty list.
                            lastIdler.copyData(newItems + lastIdler.chats())
                        }
                    }

                    is InsertPosition.Older -> Idler.Data(
                        State(
                            chats = lastIdler.chats() + newState.chats,
                            next = newState.nextUrl,
                        )
                    )

                    is InsertPosition.Remove -> lastIdler.copyData(
                        lastIdler.chats().filter {
                            (it as? MessageChat)?.id != newState.chatId
                        }
                    )
                }
            }
            .map {
                // For example, 2501 chats are cut to the newest 500. Because next is not carried
                // over, it becomes null and further older loads stop.
                val chatCount = it.chats().size
                if (chatCount > CHAT_LIMIT) {
                    Idler.Data(
                        State(
                            chats = it.chats().take(TRIM_DOWN_TO),
                        )
                    )
                } else {
                    it
                }
            }

        return allOperations
    }

    /**
     * Wrapping the request in just(Unit).flatMapSingle issues it once per subscription, so each
     * switchMap restart reloads the history.
     */
    private fun firstPageOfChats(station: Station): Observable<InsertPosition> = Observable
        .just(Unit)
        .flatMapSingle {
            chatService
                .getChatHistory(station.stationId.value)
                .map {
                    // A failed first request becomes an empty page with no next URL. This still
                    // moves the state from Loading to Data.
                    InsertPosition.Older(
                        chats = it.chats.items.map { it.toModel() },
                        nextUrl = it.chats.nextSafe,
                    )
                }
                .onErrorReturn { InsertPosition.Older(listOf(), null) }
        }

    /**
     * The notice uses the default null next, so loadOlder has nothing to fetch while chat is
     * disabled.
     */
    private fun chatDisabledState() = Observable.just(
        Idler.Data(
            State(
                ChatStatusNotification(
                    message = context.getString(R.string.comment_disabled_for_station),
                )
            )
        )
    )

    private fun chatsReEnabledMessage() = Observable.just(
        InsertPosition.Newer(
            ChatStatusNotification(
                message = context.getString(R.string.comment_enabled_for_station),
            )
        )
    )

    /**
     * This reads state, the same stream it feeds into. That works because it runs only inside
     * switchMap, after state is assigned.
     */
    private fun olderLoadedChats(): Observable<InsertPosition> = loadOlder
        .mapToLatestFrom(state)
        .filterMap { it.next() }
        .flatMapSingle { url ->
            chatService.getChatHistoryNext(
                nextUrl = url,
            )
                .map {
                    // Older pages go to the end of the list, and their nextUrl replaces the
                    // current one.
                    InsertPosition.Older(
                        chats = it.chats.items.map { it.toModel() },
                        nextUrl = it.chats.nextSafe,
                    )
                }
                .onErrorReturn { InsertPosition.Older(listOf(), url) }
        }

    /**
     * Each resolved like becomes a single-item Newer event, so it shows at the top like a posted
     * chat.
     */
    private fun likes(): Observable<InsertPosition.Newer> {
        return observeLikes()
            .map { InsertPosition.Newer(it) }
    }

    /**
     * Merges the three socket sources into one stream. Removals become Remove events, while single
     * and batched posts become Newer events.
     */
    private fun socketUpdates(): Observable<InsertPosition> {
        return Observable.merge(
            chatRemoved
                .observe()
                .map { InsertPosition.Remove(it) },
            chatPosted
                .observe()
                .map { InsertPosition.Newer(it) },
            batchedChatsPosted
                .observe()
                .filterFirstBatchedChats()
                .flatMap {
                    // Each batch is expanded into a stream of chat lists, and every emitted list
                    // becomes its own Newer event.
                    it.delayedStream()
                }
                .map {
                    InsertPosition.Newer(it)
                }
        )
    }

    sealed class InsertPosition {
        data class Newer(val chats: List<Chatable>) : InsertPosition() {
            constructor(chat: Chatable) : this(listOf(chat))
        }

        data class Older(
            val chats: List<Chatable>,
            val nextUrl: String?,
        ) : InsertPosition()

        data class Remove(val chatId: ChatId) : InsertPosition()
    }

    /**
     * isLocal is compared with false, so only chats explicitly marked non-local count.
     */
    private fun isCurrentUserChat(chat: Chatable) =
        chat is MessageChat
                && chat.isLocal == false
                && isOwnUser(chat.user)

    /**
     * For the first batch only, keeps just the chats that are newer than the most recent
     * non-local chat already in the list. Later batches pass through unchanged.
     */
    private fun Observable<BatchedChats>.filterFirstBatchedChats() = this
        .take(1)
        .withLatestFrom(state) { batch, currentState ->
            val mostRecentTimestamp =
                (currentState as? Idler.Data<State>)
                    ?.data
                    ?.chats
                    ?.firstOrNull { it is Chat && it.isLocal == false }
                    ?.time

            // Since chats are newest first, firstOrNull finds the latest non-local Chat. If its
            // time is 100, batch chats at 90 and 100 are dropped and 101 is kept. Without Data or
            // such a chat, the batch passes whole. The skip(1) branch then forwards every later
            // batch.
            if (mostRecentTimestamp != null) {
                BatchedChats.fromChats(batch.chats.filter { it.time > mostRecentTimestamp })
            } else {
                batch
            }
        }
        .mergeWith(this.skip(1))

    /**
     * Merges single and batched like events. When a like lacks trackInfo, it is looked up with
     * getTrackInfo and copied in, and the lookup result's element may itself be null.
     */
    fun observeLikes(): Observable<Chatable> {
        return songLiked
            .observe()
            .flatMapSingle {
                val trackInfo = it.trackInfo
                if (trackInfo != null) {
                    return@flatMapSingle Single.just(it)
                }

                getTrackInfo
                    .get(track = it.track)
                    .map<Chatable> { result ->
                        it.copy(trackInfo = result.element())
                    }
            }
            .mergeWith(
                batchedSongLiked
                    .observe()
                    .flatMapSingle {
                        val trackInfo = it.trackInfo
                        if (trackInfo != null) {
                            return@flatMapSingle Single.just(it)
                        }

                        getTrackInfo
                            .get(track = it.track)
                            .map { result ->
                                it.copy(trackInfo = result.element())
                            }
                    }
            )
    }

    /**
     * Non-Data states count as an empty list, so scan and the trim step can treat Loading like an
     * empty feed.
     */
    private fun Idler<State>.chats(): List<Chatable> {
        return (this as? Idler.Data<State>)
            ?.data
            ?.chats
            ?: emptyList()
    }

    /**
     * Returns null for any non-Data state, which leaves olderLoadedChats with no URL to request.
     */
    private fun Idler<State>.next(): String? {
        return (this as? Idler.Data<State>)
            ?.data
            ?.next
    }

    /**
     * Always yields Data. Omitted arguments default to the current chats and next, so a Remove
     * keeps the paging URL.
     */
    private fun Idler<State>.copyData(
        chats: List<Chatable> = this.chats(),
        next: String? = this.next(),
    ) = Idler.Data(data = State(chats = chats, next = next))

    companion object {
        // The feed is trimmed only once it passes CHAT_LIMIT, and then down to TRIM_DOWN_TO. This
        // keeps trimming infrequent instead of running on every new chat.
        private const val CHAT_LIMIT = 2500
        private const val TRIM_DOWN_TO = 500
    }
}
