/*
 * Runs a direct-message conversation with Rx relays: the view pushes a chatroom id, comment text,
 * send taps, end-of-list events and new-chatroom requests, and reads messages, a refreshing flag,
 * an all-loaded flag and errors. All wiring happens in init, and each subscription is added to
 * disposables. Older messages load only once a chatroom id is known, and sending posts the latest
 * non-blank text to that chatroom.
 */
package com.talsalor.app.directMessages.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.directMessages.model.Chatroom
import com.talsalor.app.directMessages.model.DirectMessage
import com.talsalor.app.directMessages.usecase.CreateChatroom
import com.talsalor.app.directMessages.usecase.GetDirectMessages
import com.talsalor.app.directMessages.usecase.PostDirectMessage
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import javax.inject.Inject

class DirectMessageConversationViewModel @Inject constructor(
    internal val getDirectMessages: GetDirectMessages,
    private val postDirectMessage: PostDirectMessage,
    private val createChatroom: CreateChatroom
) : BaseViewModel() {
    /**
     * Holds the current chatroom and replays its latest id to the load and send chains;
     * newChatroom also fills it.
     */
    val chatroomId: BehaviorRelay<Long> = BehaviorRelay.create()

    // Inputs
    val commentText: BehaviorRelay<CharSequence> = BehaviorRelay.create()
    val sendTaps = PublishRelay.create<Unit>()
    val endOfListReached = PublishRelay.create<Unit>()

    val newChatroom = PublishRelay.create<Long>()

    // Outputs
    val messages = BehaviorRelay.createDefault(emptyList<DirectMessage>())
    val messagesRefreshing = BehaviorRelay.createDefault(false)
    var allMessagesLoaded: Observable<Boolean> = getDirectMessages.observeAllLoaded()

    private val rawErrors = PublishRelay.create<Throwable>()
    private val opErrors = PublishRelay.create<Operation.Error<*>>()
    /**
     * Raw and end-user error messages may be null. The stream takes no nulls, so a missing one is
     * sent as an empty string, for which the view shows the generic message.
     */
    val errors = rawErrors.map { it.message.orEmpty() }
        .mergeWith(opErrors.map { it.endUserMessage.orEmpty() })

    init {
        // Creates a chatroom from a one-id list; on success its id goes into chatroomId, which
        // starts the fetch below.
        newChatroom
            .flatMapSingle { createChatroom.invokeUsingIds(listOf(it)) }
            .subscribe {
                // Results other than Error or Success are ignored.
                when (it) {
                    is Operation.Error<*> -> opErrors.accept(it)
                    is Operation.Success<*> -> chatroomId.accept((it.result as Chatroom).id.value)
                }
            }.addTo(disposables)

        getDirectMessages.observeList()
            .subscribe(messages, rawErrors)
            .addTo(disposables)

        // We need to start with one fetch so any existing messages in the Chatroom will show
        Observables.combineLatest(
            endOfListReached.startWith(Unit),
            chatroomId
        ).map { (_, chatroomId) -> chatroomId }
            .flatMapSingle { id ->
                getDirectMessages.loadOlder {
                    getDirectMessages.fetchFor(id)
                }
            }
            .subscribe {
                // Cleared after each load, including the first one from startWith, which never set
                // the flag to true.
                messagesRefreshing.accept(false)
            }
            .addTo(disposables)

        endOfListReached
            .subscribe {
                messagesRefreshing.accept(true)
            }
            .addTo(disposables)

        // withLatestFrom drops taps that come before any text or chatroom id, and the filter drops
        // blank text such as "  ". A failed post goes to rawErrors and then completes empty, so
        // later taps still send.
        sendTaps
            .withLatestFrom(commentText)
            .map { (_, text) -> text }
            .filter { it.isNotBlank() }
            .withLatestFrom(chatroomId)
            .flatMapMaybe { (text, chatroomId) ->
                postDirectMessage.post(chatroomId, text.toString())
                    .toMaybe()
                    .doOnError(rawErrors)
                    .onErrorComplete()
            }
            .subscribe({
                // Puts the posted result ahead of the current list, then clears the text so a
                // repeated tap is filtered as blank.
                messages.accept(it + messages.value.orEmpty())
                commentText.accept("")
            }, rawErrors)
            .addTo(disposables)
    }
}
