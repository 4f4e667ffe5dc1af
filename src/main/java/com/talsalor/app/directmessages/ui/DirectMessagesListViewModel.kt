/*
 * Turns UI signals into chatroom loading work and exposes the results as relays that a screen can
 * subscribe to. The chatrooms relay is filled from getChatrooms.observeList(). The loadOlder and
 * refresh streams only report failures, so their successful loads have to reach the UI through
 * that list stream. All subscriptions are added to disposables from BaseViewModel.
 */
package com.talsalor.app.directMessages.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.directMessages.model.Chatroom
import com.talsalor.app.directMessages.usecase.GetChatrooms
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class DirectMessagesListViewModel @Inject constructor(
    private val getChatrooms: GetChatrooms
) : BaseViewModel() {

    /**
     * WithMessage carries an Operation.Error's endUserMessage. Generic covers a missing message
     * and failures of the list stream.
     */
    sealed class Error {
        object Generic : Error()
        data class WithMessage(val message: String) : Error()
    }

    val endOfListReached: PublishRelay<Unit> = PublishRelay.create()
    val searchActive: BehaviorRelay<Boolean> = BehaviorRelay.create()
    val refreshes: PublishRelay<Unit> = PublishRelay.create()

    val chatrooms: BehaviorRelay<List<Chatroom>> = BehaviorRelay.create()
    var allChatroomsLoaded: Observable<Boolean> = getChatrooms.observeAllLoaded()
    val errors: PublishRelay<Error> = PublishRelay.create()

    /**
     * Because endOfListReached starts with Unit, the first older page is requested as soon as the
     * view model is built. flatMapSingle runs each requested load as soon as it is triggered,
     * without waiting for earlier ones.
     */
    init {
        // chatroom list
        getChatrooms.observeList()
            .subscribe({
                chatrooms.accept(it)
            }, {
                Timber.e(it)
                // After this error the observeList subscription has terminated, so chatrooms gets
                // no further updates.
                errors.accept(Error.Generic)
            })
            .addTo(disposables)

        // infinite scrolling
        endOfListReached
            .startWith(Unit)
            .flatMapSingle { getChatrooms.loadOlder() }
            .subscribe {
                if (it is Operation.Error) {
                    // An Operation.Error with endUserMessage "x" becomes WithMessage("x"), and a
                    // null message becomes Generic. Any other result is ignored.
                    errors.accept(it.endUserMessage?.let { Error.WithMessage(it) } ?: Error.Generic)
                }
            }
            .addTo(disposables)

        // refresh
        refreshes
            .flatMapSingle { getChatrooms.refresh() }
            .subscribe {
                if (it is Operation.Error) {
                    errors.accept(it.endUserMessage?.let { Error.WithMessage(it) } ?: Error.Generic)
                }
            }
            .addTo(disposables)
    }
}
