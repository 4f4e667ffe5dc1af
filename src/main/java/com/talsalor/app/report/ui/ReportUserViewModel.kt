/*
 * Turns report clicks into ReportUser calls for the most recently received user and reports each
 * outcome as one message or error, followed by a finish signal.
 */
package com.talsalor.app.report.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.report.model.BanReason
import com.talsalor.app.report.usecase.ReportUser
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ReportUserViewModel @Inject constructor(reportUser: ReportUser) : BaseViewModel() {

    enum class Message {
        ReportSuccessful
    }

    enum class Error {
        ReportFailed
    }

    private val userReceived = BehaviorRelay.create<User>()
    private val reportClicks = PublishRelay.create<BanReason>()
    private val messages = PublishRelay.create<Message>()
    private val errors = PublishRelay.create<Error>()
    private val finish = PublishRelay.create<Unit>()

    /**
     * Each click takes the latest user once from the behavior relay, and if no user has arrived
     * yet the report waits until userReceived is called. flatMap lets overlapping clicks each send
     * their own report, so each completion emits its own finish.
     */
    init {
        reportClicks.flatMap { reason ->
            userReceived
                .take(1)
                .flatMapSingle { reportUser.report(it.id, reason) }
        }.subscribe { operation ->
            when (operation) {
                is Operation.Success -> messages.accept(Message.ReportSuccessful)
                is Operation.Error -> errors.accept(Error.ReportFailed)
            }
            // Finish fires after both success and error, so the dialog closes either way.
            finish.accept(Unit)
        }.addTo(disposables)
    }

    fun userReceived(user: User) {
        userReceived.accept(user)
    }

    fun reportClicked(reason: BanReason) {
        reportClicks.accept(reason)
    }

    fun messages(): Observable<Message> {
        return messages.hide()
    }

    fun errors(): Observable<Error> {
        return errors.hide()
    }

    fun finish(): Observable<Unit> {
        return finish.hide()
    }
}
