/*
 * Drives the phone-code confirmation screen. The public input methods push values and clicks into
 * relays, and `init` wires those relays into streams that resend codes, enable Next, verify the
 * code and report results through read-only observables. The phone and code relays keep their
 * latest value, so resend and submit use whatever was entered last, and they wait until a phone
 * number has arrived. `isSubmitting` stops a second verification from starting while one is still
 * running. Every subscription is added to the inherited `disposables`.
 */
package com.talsalor.app.auth.ui.confirm

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.BuildConfig
import com.talsalor.app.auth.model.PhoneNumber
import com.talsalor.app.auth.model.SignUpIdentification
import com.talsalor.app.auth.usecase.SendPhoneConfirmationCode
import com.talsalor.app.auth.usecase.VerifyCode
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.ui.clicked
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class ConfirmViewModel @Inject constructor(
    private val sendConfirmationCode: SendPhoneConfirmationCode,
    private val verifyCode: VerifyCode
) : BaseViewModel() {

    // INPUTS
    private val phoneNumberReceived = BehaviorRelay.create<PhoneNumber>()
    /**
     * Keeps the latest code text, which both the Next-enabled check and the submission read.
     */
    private val codeEntered = BehaviorRelay.create<String>()
    /**
     * Publish relays pass clicks only to current subscribers and replay nothing.
     */
    private val anotherCodeRequests = PublishRelay.create<Click>()
    private val nextClicks = PublishRelay.create<Click>()

    // OUTPUTS
    private val isNextEnabled = BehaviorRelay.createDefault(false)
    private val showCodeSentMessage = PublishRelay.create<Unit>()
    private val invalidInput = PublishRelay.create<Unit>()
    private val errors = PublishRelay.create<Error>()
    private val openNextScreen = PublishRelay.create<SignUpIdentification.Phone>()

    /**
     * True from a valid Next click until verification returns, so clicks in between are dropped.
     */
    private val isSubmitting = BehaviorRelay.createDefault(false)

    init {
        // Each resend request takes the current phone number (waiting if none has been received
        // yet) and sends a code. Success shows a message, and failure emits `SendCode` with the
        // user-facing text.
        anotherCodeRequests.flatMap { phoneNumberReceived.take(1) }
            .flatMapSingle { sendConfirmationCode.send(it) }
            .subscribe {
                when (it) {
                    is Operation.Success -> showCodeSentMessage.accept(Unit)
                    is Operation.Error -> errors.accept(Error.SendCode(it.endUserMessage))
                }
            }
            .addTo(disposables)

        // For example, "123" gives false and "1234" gives true.
        codeEntered.map {
            it.length >= CODE_MIN_LENGTH
        }.subscribe(isNextEnabled::accept)
            .addTo(disposables)

        // A click while Next is disabled only signals invalid input, and no verification starts.
        nextClicks.filter { isNextEnabled.value == false }
            .subscribe({
                invalidInput.accept(Unit)
            }, Timber::e)
            .addTo(disposables)

        // `isSubmitting` is set before verifying, so repeated clicks are filtered out until the
        // result comes back.
        nextClicks.filter { isNextEnabled.value == true && isSubmitting.value == false }
            .doOnNext { isSubmitting.accept(true) }
            .flatMapSingle {
                // Pairs the latest phone number and code into one identification.
                Singles.zip(
                    phoneNumberReceived.firstOrError(),
                    codeEntered.firstOrError(),
                    SignUpIdentification::Phone
                )
            }
            .flatMapSingle {
                // In a debug build, a fixed test number and code succeed without server verification
                if (BuildConfig.DEBUG && it.phoneNumber.number == "5005550006" && it.phoneNumberVerificationCode == "3333") {
                    Single.just(Operation.Success(Unit))
                } else {
                    verifyCode.verify(it)
                }
            }
            .doOnNext {
                // A failed verification shows as an `InvalidCode` error, and no next screen opens.
                if (it is Operation.Error) {
                    errors.accept(Error.InvalidCode(it.endUserMessage))
                }
            }
            .doOnNext { isSubmitting.accept(false) }
            .filter { it is Operation.Success }
            .flatMapSingle {
                // After a success, the identification is rebuilt from the current values and sent
                // to `openNextScreen`.
                Singles.zip(
                    phoneNumberReceived.firstOrError(),
                    codeEntered.firstOrError(),
                    SignUpIdentification::Phone
                )
            }
            .subscribe(openNextScreen::accept)
            .addTo(disposables)
    }

    companion object {
        private const val CODE_MIN_LENGTH = 4
    }

    /**
     * Tells a failed resend apart from a rejected code, and its message may be null.
     */
    sealed class Error {

        class SendCode(val message: String?) : Error()

        class InvalidCode(val message: String?) : Error()
    }

    // INPUTS
    fun phoneNumberReceived(value: PhoneNumber) = phoneNumberReceived.accept(value)

    fun codeEntered(value: String) = codeEntered.accept(value)

    fun anotherCodeRequested() = anotherCodeRequests.clicked()

    fun nextClicked() = nextClicks.clicked()

    // OUTPUTS
    fun isNextEnabled(): Observable<Boolean> = isNextEnabled.hide()

    fun showCodeSentMessage(): Observable<Unit> = showCodeSentMessage.hide()

    fun invalidInput(): Observable<Unit> = invalidInput.hide()

    fun errors(): Observable<Error> = errors.hide()

    fun openNextScreen(): Observable<SignUpIdentification.Phone> = openNextScreen.hide()
}
