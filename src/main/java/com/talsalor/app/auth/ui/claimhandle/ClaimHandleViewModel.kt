/*
 * Drives the handle-claiming step of sign-up: the view pushes auth data, handle text and submit
 * clicks into relays, and reads enable, progress, error and navigation streams back out. Handle
 * text decides whether submit is enabled. Each click is paired with the latest auth and handle,
 * and the resulting credentials are sent through SignUp. Success logs analytics and emits a
 * congratulations event. A click yields no credentials until both authReceived and handleChanged
 * have emitted at least once.
 */
package com.talsalor.app.auth.ui.claimhandle

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.auth.model.SignUpAuth
import com.talsalor.app.auth.model.SignUpCredentials
import com.talsalor.app.auth.usecase.SignUp
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.ui.clicked
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ClaimHandleViewModel @Inject constructor(
    signUp: SignUp
) : BaseViewModel() {

    /**
     * A BehaviorRelay keeps the last value, so withCredentials can read it at click time even if
     * it arrived long before.
     */
    private val authReceived = BehaviorRelay.create<SignUpAuth>()

    private val handleChanges = BehaviorRelay.create<String>()

    /**
     * A PublishRelay does not replay, so a click is never resubmitted to a new subscriber.
     */
    private val submitClicks = PublishRelay.create<Click>()

    private val isSubmitEnabled = BehaviorRelay.createDefault(false)

    private val isSubmitting = BehaviorRelay.createDefault(false)

    private val errors = PublishRelay.create<Error>()

    private val openCongratulations = PublishRelay.create<Unit>()

    init {
        // Enables submit once the handle reaches the minimum length: "ab" gives false and "abc"
        // gives true.
        handleChanges.map { it.length >= HANDLE_MIN_LENGTH }
            .subscribe { isSubmitEnabled.accept(it) }
            .addTo(disposables)

        // isSubmitting turns false after signUp returns an Operation. A thrown error is reported
        // and also resets isSubmitting without ending this subscription, so later clicks still work.
        submitClicks
            .doOnNext { isSubmitting.accept(true) }
            .withCredentials()
            .flatMapMaybe { credentials ->
                signUp.signUp(credentials)
                    .doOnError {
                        // localizedMessage can be null, so Error carries a nullable message.
                        errors.accept(Error.SignUp(it.localizedMessage))
                        isSubmitting.accept(false)
                    }
                    .toMaybe()
                    .onErrorComplete()
            }
            .doOnNext { if (it is Operation.Error) errors.accept(Error.SignUp(it.endUserMessage)) }
            .doOnNext { isSubmitting.accept(false) }
            .filter { it is Operation.Success }
            .subscribe({
                // Runs only for Operation.Success, because the filter above drops Operation.Error
                // after reporting it.
                Analytics.log(Screen.OnBoarding, Event.CreatedHandle)
                openCongratulations.accept(Unit)
            }, { errors.accept(Error.SignUp(it.localizedMessage)) })
            .addTo(disposables)
    }

    fun authReceived(value: SignUpAuth) = authReceived.accept(value)

    fun handleChanged(value: String) = handleChanges.accept(value)

    fun submitClicked() = submitClicks.clicked()

    fun isSubmitEnabled(): Observable<Boolean> = isSubmitEnabled.hide()

    fun isSubmitting(): Observable<Boolean> = isSubmitting.hide()

    fun errors(): Observable<Error> = errors.hide()

    fun openCongratulations(): Observable<Unit> = openCongratulations.hide()

    // Pairs each emission with the latest auth and handle to build the sign-up credentials.
    private fun <T> Observable<T>.withCredentials() =
        flatMap {
            // take(1) on each BehaviorRelay returns its current value and completes, so every
            // click produces exactly one credentials value. If a relay is still empty, the click
            // waits for that relay's first emission.
            Observables.combineLatest(authReceived.take(1), handleChanges.take(1)) { auth, handle ->
                buildSignUpCredentials(auth, handle)
            }
        }

    private fun buildSignUpCredentials(auth: SignUpAuth, handle: String) =
        SignUpCredentials(auth.identification, auth.password, handle)

    sealed class Error(val message: String?) {
        class SignUp(message: String?) : Error(message)
    }

    companion object {
        /**
         * Minimum handle length checked when enabling submit.
         */
        private const val HANDLE_MIN_LENGTH = 3
    }
}
