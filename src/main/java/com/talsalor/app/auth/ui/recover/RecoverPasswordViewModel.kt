/*
 * Drives a password-recovery screen that accepts either an email address or a phone number. Each
 * text change is checked against Android's email and phone patterns to enable or disable submit.
 * On each submit click, the latest text is read and sent through SendResetInstructions by email or
 * by SMS, depending on which pattern it matches. Progress, the submitted state and failures are
 * exposed as read-only observables.
 */
package com.talsalor.app.auth.ui.recover

import android.util.Patterns
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.auth.usecase.SendResetInstructions
import com.talsalor.app.shared.rx.get
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.ui.clicked
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class RecoverPasswordViewModel @Inject constructor(
    sendResetInstructions: SendResetInstructions
) : BaseViewModel() {

    /**
     * A BehaviorRelay keeps the latest text, so that a later click can read it through get().
     */
    private val emailOrPhoneChanges = BehaviorRelay.create<String>()
    private val submitClicks = PublishRelay.create<Click>()

    /**
     * Starts false, so submit stays disabled until the first valid input arrives.
     */
    private val isSubmitEnabled = BehaviorRelay.createDefault(false)
    private val isSubmitting = BehaviorRelay.createDefault(false)
    private val state = BehaviorRelay.createDefault<State>(State.Submission)
    private val errors = PublishRelay.create<Error>()

    init {
        emailOrPhoneChanges
            .map { isValidEmail(it) || isValidPhone(it) }
            .subscribe(isSubmitEnabled)
            .addTo(disposables)

        // Both pipelines subscribe to the same clicks, and each reads the current text; the
        // pattern filter decides which one sends.
        submitClicks
            .flatMapSingle { emailOrPhoneChanges.get() }
            .filter { isValidEmail(it) }
            .doOnNext { isSubmitting.accept(true) }
            .flatMapSingle { email -> sendResetInstructions.sendEmail(email).map { email to it } }
            .subscribe { (email, operation) ->
                isSubmitting.accept(false)
                // Progress is cleared before branching, so any outcome stops the progress
                // indicator; outcomes that are neither Success nor Error change neither state nor
                // errors.
                if (operation is Operation.Success) {
                    // Records the address the instructions were sent to, which selects the
                    // confirmation shown for email.
                    state.accept(State.Submitted.Email(email))
                } else if (operation is Operation.Error) {
                    errors.accept(Error.Submit(operation.endUserMessage))
                }
            }
            .addTo(disposables)

        // Mirrors the email path, but uses the phone pattern and sendSMS, so a successful send
        // records Submitted.Phone.
        submitClicks
            .flatMapSingle { emailOrPhoneChanges.get() }
            .filter { isValidPhone(it) }
            .doOnNext { isSubmitting.accept(true) }
            .flatMapSingle { phone -> sendResetInstructions.sendSMS(phone).map { phone to it } }
            .subscribe { (phone, operation) ->
                isSubmitting.accept(false)
                if (operation is Operation.Success) {
                    state.accept(State.Submitted.Phone(phone))
                } else if (operation is Operation.Error) {
                    errors.accept(Error.Submit(operation.endUserMessage))
                }
            }
            .addTo(disposables)
    }

    fun emailOrPhoneChanged(value: String) {
        emailOrPhoneChanges.accept(value)
    }

    fun submitClicked() {
        submitClicks.clicked()
    }

    fun isSubmitEnabled(): Observable<Boolean> = isSubmitEnabled.hide()
    fun isSubmitting(): Observable<Boolean> = isSubmitting.hide()

    fun state(): Observable<State> = state.hide()
    fun errors(): Observable<Error> = errors.hide()

    private fun isValidEmail(value: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches()
    }

    private fun isValidPhone(value: String): Boolean {
        return Patterns.PHONE.matcher(value).matches()
    }

    sealed class Error {
        /**
         * The message is nullable, because it is copied as-is from the operation's endUserMessage.
         */
        class Submit(val message: String?) : Error()
    }

    /**
     * Starts as Submission, which is seeded into the state relay until a send succeeds.
     */
    sealed class State {
        object Submission : State()
        sealed class Submitted : State() {
            data class Email(val email: String) : Submitted()
            data class Phone(val phone: String) : Submitted()
        }
    }

}
