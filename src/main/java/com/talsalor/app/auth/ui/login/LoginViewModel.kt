/*
 * Drives a login and sign-up form. The screen pushes the method, the variant, field text and
 * clicks into relays, and reads back visibility flags, string resource ids, validation state, and
 * one-shot navigation and error events. The init block attaches three subscriptions to the auth
 * button click stream: one turns clicks made while input is invalid into a message id, one runs
 * the login use case for the LogIn variant, and one runs the next sign-up step for SignUp. Their
 * results go out through PublishRelays exposed with hide(). The method and variant relays start
 * empty, so setMethod and setVariant must both be called before validation, button text or any
 * click handling can produce a value.
 */
package com.talsalor.app.auth.ui.login

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.R
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.auth.model.EmailCredentials
import com.talsalor.app.auth.model.PhoneCredentials
import com.talsalor.app.auth.model.PhoneNumber
import com.talsalor.app.auth.usecase.CheckEmailAvailability
import com.talsalor.app.auth.usecase.LogIn
import com.talsalor.app.auth.usecase.SendPhoneConfirmationCode
import com.talsalor.app.profile.model.Profile
import com.talsalor.app.shared.rx.get
import com.talsalor.app.shared.rx.mapToLatestFrom
import com.talsalor.app.shared.rx.pairWithLatest
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class LoginViewModel @Inject constructor(
    private val logIn: LogIn,
    private val checkEmailAvailability: CheckEmailAvailability,
    private val sendCode: SendPhoneConfirmationCode
) : BaseViewModel() {

    /**
     * These relays have no default value, so every combineLatest that includes observeMethod or
     * observeVariant stays silent until setMethod and setVariant have each been called once.
     */
    private val methodRelay = BehaviorRelay.create<AuthOptions.Method>()
    private val variantRelay = BehaviorRelay.create<AuthOptions.Variant>()

    /**
     * Text fields start as empty strings so the credential and validation streams can emit before
     * the user types; an empty field then fails validation.
     */
    private val phoneNumberRelay = BehaviorRelay.createDefault("")
    private val countryCodeRelay = BehaviorRelay.createDefault("")
    private val emailRelay = BehaviorRelay.createDefault("")
    private val passwordRelay = BehaviorRelay.createDefault("")

    /**
     * Shared by the three init pipelines, so every click reaches all of them; the filters on
     * enabled state and variant decide which one acts.
     */
    private val authButtonClicked = PublishRelay.create<Unit>()
    private val getHelpClicked = PublishRelay.create<Unit>()
    private val toggleVariantClicked = PublishRelay.create<Unit>()

    /**
     * Outputs for the screen. Being PublishRelays, they do not replay, so an event fired while
     * nothing is subscribed is lost.
     */
    private val loginSuccessful = PublishRelay.create<Unit>()
    private val invalidInputMessage = PublishRelay.create<Int>()
    private val errors = PublishRelay.create<Error>()
    private val openConfirmPhone = PublishRelay.create<PhoneNumber>()
    private val openPickHandle = PublishRelay.create<EmailCredentials>()

    /**
     * Every subscription is added to disposables from BaseViewModel, so each stays active only as
     * long as that container keeps it.
     */
    init {
        authButtonClicked.mapToLatestFrom(isAuthButtonEnabled())
            .filter { it.not() }
            .mapToLatestFrom(observeMethod())
            .pairWithLatest(observeVariant())
            .map { (method, variant) ->
                when (method) {
                    // For phone input the message depends on the variant, since login also checks
                    // the password while sign-up does not.
                    AuthOptions.Method.Phone -> when (variant) {
                        AuthOptions.Variant.LogIn -> R.string.invalid_phone_login
                        AuthOptions.Variant.SignUp -> R.string.invalid_phone_signup
                        else -> throw IllegalStateException("Variant was null.")
                    }
                    // Email uses one message for both variants because both run the same email and
                    // password check.
                    AuthOptions.Method.Email -> R.string.invalid_email
                }
            }
            .subscribe(invalidInputMessage, Timber::e)
            .addTo(disposables)

        // Login logic
        authButtonClicked.mapToLatestFrom(isAuthButtonEnabled())
            .filter { it }
            .mapToLatestFrom(observeVariant())
            .filter { it == AuthOptions.Variant.LogIn }
            .flatMapSingle { login() }
            .subscribe(
                {
                    // flatMapSingle merges the login Singles, so two quick enabled clicks can
                    // start two logins, and both results arrive here.
                    when (it) {
                        is Operation.Success -> {
                            loginSuccessful.accept(Unit)

                            Analytics.userId(it.result.user.id.value)
                            // Passes the current email and phone field texts whichever method was
                            // used, next to the user and station ids from the returned Profile.
                            Analytics.userProperties(
                                it.result.user.handle,
                                it.result.user.id.value.toString(),
                                it.result.station.id.value.toString(),
                                emailRelay.value,
                                phoneNumberRelay.value
                            )
                            Analytics.log(Screen.SignIn, Event.LoggedIn)
                        }
                        is Operation.Error -> errors.accept(Error.Login(it.endUserMessage))
                    }
                },
                Timber::e
            )
            .addTo(disposables)

        // Sign up logic
        authButtonClicked.mapToLatestFrom(isAuthButtonEnabled())
            .filter { it }
            .mapToLatestFrom(observeVariant())
            .filter { it == AuthOptions.Variant.SignUp }
            .flatMapSingle { nextSignUpStep() }
            .subscribe({}, Timber::e)
            .addTo(disposables)
    }

    fun setMethod(method: AuthOptions.Method) = methodRelay.accept(method)

    fun setVariant(variant: AuthOptions.Variant) = variantRelay.accept(variant)

    fun setCountryCode(countryCode: String) = countryCodeRelay.accept(countryCode)

    fun setPhoneNumber(phoneNumber: String) = phoneNumberRelay.accept(phoneNumber)

    fun setEmail(email: String) = emailRelay.accept(email)

    fun setPassword(password: String) = passwordRelay.accept(password)

    fun authButtonClicked() = authButtonClicked.accept(Unit)

    fun getHelpClicked() = getHelpClicked.accept(Unit)

    fun toggleVariantClicked() = toggleVariantClicked.accept(Unit)

    fun isPhoneVisible(): Observable<Boolean> =
        observeMethod().map { it == AuthOptions.Method.Phone }

    fun isEmailVisible(): Observable<Boolean> =
        observeMethod().map { it == AuthOptions.Method.Email }

    /**
     * Example: Phone with SignUp gives false; Phone with LogIn, or Email with either variant,
     * gives true.
     */
    fun isPasswordVisible(): Observable<Boolean> =
        Observables.combineLatest(observeMethod(), observeVariant()) { method, variant ->
            // Only the phone sign-up step goes without a password
            method == AuthOptions.Method.Email || variant == AuthOptions.Variant.LogIn
        }

    /**
     * Help is offered only while logging in.
     */
    fun isHelpVisible(): Observable<Boolean> =
        observeVariant().map { it == AuthOptions.Variant.LogIn }

    /**
     * The six streams are listed in the same order as the parameters of isInputValid, which the
     * function reference depends on; swapping two of the four String streams would still compile
     * but would validate the wrong fields.
     */
    fun isAuthButtonEnabled(): Observable<Boolean> {
        return Observables.combineLatest(
            observeVariant(),
            observeMethod(),
            observeCountryCode(),
            observePhoneNumber(),
            observeEmail(),
            observePassword(),
            ::isInputValid
        )
    }

    fun titleText(): Observable<Int> = observeVariant().map {
        when (it) {
            AuthOptions.Variant.LogIn -> R.string.login_title
            AuthOptions.Variant.SignUp -> R.string.signup_title
        }
    }

    /**
     * The method is combined in but ignored, so the text matches titleText yet also waits until a
     * method is set.
     */
    fun authButtonText(): Observable<Int> = Observables.combineLatest(
        observeMethod(),
        observeVariant()
    ) { _, variant ->
        when (variant) {
            AuthOptions.Variant.LogIn -> R.string.login_title
            AuthOptions.Variant.SignUp -> R.string.signup_title
        }
    }

    fun toggleVariantText(): Observable<Int> = observeVariant().map {
        when (it) {
            AuthOptions.Variant.LogIn -> R.string.login_switch
            AuthOptions.Variant.SignUp -> R.string.signup_switch
        }
    }

    fun loginSuccessful(): Observable<Unit> = loginSuccessful.hide()

    fun invalidInput(): Observable<Int> = invalidInputMessage.hide()

    fun errors(): Observable<Error> = errors.hide()

    fun getHelp(): Observable<Unit> = getHelpClicked.hide()

    /**
     * Emits the variant current when toggle is clicked; nothing here writes variantRelay, so the
     * subscriber must work out the other variant and call setVariant.
     */
    fun toggleAuthVariant(): Observable<AuthOptions.Variant> = toggleVariantClicked
        .hide()
        .mapToLatestFrom(observeVariant())

    fun openConfirmPhone(): Observable<PhoneNumber> = openConfirmPhone.hide()

    fun openPickHandle(): Observable<EmailCredentials> = openPickHandle.hide()

    private fun observeMethod(): Observable<AuthOptions.Method> = methodRelay.hide()

    private fun observeVariant(): Observable<AuthOptions.Variant> = variantRelay.hide()

    private fun observeCountryCode(): Observable<String> = countryCodeRelay.hide()

    private fun observePhoneNumber(): Observable<String> = phoneNumberRelay.hide()

    private fun observeEmail(): Observable<String> = emailRelay.hide()

    private fun observePassword(): Observable<String> = passwordRelay.hide()

    /**
     * Each variant and method pair selects one check; phone sign-up checks only the number,
     * because no password is shown for it.
     */
    private fun isInputValid(
        variant: AuthOptions.Variant,
        method: AuthOptions.Method,
        countryCode: String,
        phoneNumber: String,
        email: String,
        password: String
    ): Boolean = when {
        variant == AuthOptions.Variant.LogIn && method == AuthOptions.Method.Phone ->
            isPhoneLoginValid(countryCode, phoneNumber, password)
        variant == AuthOptions.Variant.LogIn && method == AuthOptions.Method.Email ->
            isEmailValid(email, password)
        variant == AuthOptions.Variant.SignUp && method == AuthOptions.Method.Phone ->
            isPhoneValid(countryCode, phoneNumber)
        variant == AuthOptions.Variant.SignUp && method == AuthOptions.Method.Email ->
            isEmailValid(email, password)
        else -> false
    }

    private fun isPhoneLoginValid(
        countryCode: String,
        phoneNumber: String,
        password: String
    ) = isPhoneValid(countryCode, phoneNumber) && password.length >= 6

    /**
     * Example: country code "1" with number "12345678" (8 characters) fails; with "123456789" it
     * passes.
     */
    private fun isPhoneValid(
        countryCode: String,
        phoneNumber: String
    ) = countryCode.isNotEmpty() && phoneNumber.isNotEmpty() && phoneNumber.length > 8

    /**
     * Email is only checked for being non-empty; the password needs at least 6 characters, so
     * "abcde" fails and "abcdef" passes.
     */
    private fun isEmailValid(
        email: String,
        password: String
    ) = email.isNotEmpty() && password.length >= 6

    /**
     * The return type shows get() yields a Single here; the method it carries picks which LogIn
     * call runs.
     */
    private fun login(): Single<Operation<Profile>> = observeMethod()
        .get()
        .flatMap {
            when (it) {
                AuthOptions.Method.Phone -> loginWithPhone()
                AuthOptions.Method.Email -> loginWithEmail()
            }
        }

    /**
     * Nothing useful is returned: success or failure goes out through openConfirmPhone,
     * openPickHandle or errors, and the final map turns the value into Unit, which the sign-up
     * subscription then ignores.
     */
    private fun nextSignUpStep(): Single<Unit> = observeMethod()
        .get()
        .flatMap { method ->
            when (method) {
                AuthOptions.Method.Phone -> phoneSignupCredentials()
                    .get()
                    .flatMap { number ->
                        sendCode.send(number).map {
                            // The code was sent, so the screen moves to phone confirmation with
                            // the same number that was sent.
                            when (it) {
                                is Operation.Success -> openConfirmPhone.accept(number)
                                is Operation.Error -> errors.accept(Error.SendCode(it.endUserMessage))
                            }
                        }
                    }
                AuthOptions.Method.Email -> emailCredentials()
                    .get()
                    .flatMap { credentials ->
                        checkEmailAvailability.isAvailable(credentials.email).map {
                            // A successful availability check leads on to handle picking with the
                            // entered credentials; an error is reported as EmailTaken.
                            when (it) {
                                is Operation.Success -> openPickHandle.accept(credentials)
                                is Operation.Error -> errors.accept(Error.EmailTaken(it.endUserMessage))
                            }
                        }
                    }
            }
        }
        .map { }

    /**
     * Uses the phone credentials including the password, unlike sign-up, which sends only the
     * number.
     */
    private fun loginWithPhone(): Single<Operation<Profile>> = phoneLoginCredentials()
        .get()
        .flatMap { logIn.logInWithPhone(it) }

    private fun loginWithEmail(): Single<Operation<Profile>> = emailCredentials()
        .get()
        .flatMap { logIn.logInWithEmail(it) }

    /**
     * All three relays have defaults, so this combineLatest emits as soon as it is subscribed.
     */
    private fun phoneLoginCredentials(): Observable<PhoneCredentials> = Observables.combineLatest(
        observeCountryCode(),
        observePhoneNumber(),
        observePassword()
    ) { countryCode, phoneNumber, password ->
        PhoneCredentials(countryCode, phoneNumber, password)
    }

    private fun emailCredentials(): Observable<EmailCredentials> = Observables.combineLatest(
        observeEmail(),
        observePassword()
    ) { email, password ->
        EmailCredentials(email, password)
    }

    private fun phoneSignupCredentials(): Observable<PhoneNumber> = Observables.combineLatest(
        observeCountryCode(),
        observePhoneNumber()
    ) { countryCode, phoneNumber ->
        PhoneNumber(countryCode, phoneNumber)
    }

    /**
     * The subclass tells the screen which step failed; the message comes from the operation's
     * endUserMessage and may be null.
     */
    sealed class Error(val message: String?) {
        class Login(message: String?) : Error(message)
        class EmailTaken(message: String?) : Error(message)
        class SendCode(message: String?) : Error(message)
    }
}
