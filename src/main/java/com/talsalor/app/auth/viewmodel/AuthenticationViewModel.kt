/*
 * Drives the sign-in and sign-up screens. Each public action runs a use-case flow in
 * viewModelScope, sets uiState to Loading when it starts, then sets uiState and, where a step
 * follows, the navigation state the UI observes. Sign-up takes several steps: an email check, an
 * OAuth sign-up-required error, or an SMS request, verify and password sequence each store
 * SignUpCredentials, and signUp later sends them with an account name. Every login path and signUp
 * end in onAuthSuccess, which fetches and caches the account, updates the time zone and emits
 * Complete. The validators are pure checks on trimmed input.
 */
package com.talsalor.app.auth.viewmodel

import android.util.Patterns
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.account.use_case.FetchMyAccountUseCase
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.auth.exception.SignUpRequiredException
import com.talsalor.app.auth.model.business.AuthInfo
import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.auth.model.business.CredentialsUiState
import com.talsalor.app.auth.model.business.SignUpCredentials
import com.talsalor.app.auth.model.request.OAuthProvider
import com.talsalor.app.auth.usecase.CountryCodeUseCase
import com.talsalor.app.auth.usecase.GoogleCredentialsUseCase
import com.talsalor.app.auth.usecase.LoginUseCase
import com.talsalor.app.auth.usecase.ResetPasswordUseCase
import com.talsalor.app.auth.usecase.SMSVerificationUseCase
import com.talsalor.app.auth.usecase.SignUpUseCase
import com.talsalor.app.auth.usecase.TimeZoneUpdateUseCase
import com.talsalor.app.auth.usecase.ValidateEmailUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.settings.usecase.FirebaseUrlsUseCase
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.shared.model.displayErrorFromException
import com.talsalor.app.util.Lumber
import com.talsalor.app.util.PhoneUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Holds the state for all auth screens, so one instance must outlive the individual sign-up steps
 * for the stored credentials to stay available.
 */
@HiltViewModel
class AuthenticationViewModel @Inject constructor(
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val loginUseCase: LoginUseCase,
    private val fetchMyAccountUseCase: FetchMyAccountUseCase,
    private val accountCache: AccountCache,
    private val googleCredentialsUseCase: GoogleCredentialsUseCase,
    private val countryCodeUseCase: CountryCodeUseCase,
    private val smsVerificationUseCase: SMSVerificationUseCase,
    internal val resetPasswordUseCase: ResetPasswordUseCase,
    private val timeZoneUpdateUseCase: TimeZoneUpdateUseCase,
    private val firebaseUrlsUseCase: FirebaseUrlsUseCase,
    savedStateHandle: SavedStateHandle
) : TalsalorBaseViewModel() {

    /**
     * Navigation target the UI observes. A StateFlow drops a value equal to its current one, so it
     * is reset to Initial, for example at the start of the email check, so that a repeated
     * ClaimAccountName still registers as a change.
     */
    internal val _authenticationNavigationState =
        MutableStateFlow<AuthenticationNavigationState>(AuthenticationNavigationState.Initial)
    val authenticationState = _authenticationNavigationState.asStateFlow()

    private val _countryCodeList = mutableStateOf(listOf<Country>())
    val countryCodeList = _countryCodeList

    private val _deviceCountry = mutableStateOf(CountryCodeUseCase.defaultCountry)
    val deviceCountry = _deviceCountry

    /**
     * Screen status. Every flow in this class sets Loading in onStart and replaces it with
     * Initial, Success or Error when the flow emits or fails.
     */
    internal val _uiState =
        MutableStateFlow<CredentialsUiState>(CredentialsUiState.Initial)
    val uiState = _uiState.asStateFlow()

    /**
     * Number text for a "code resent" toast. Null means no toast is pending, and
     * onResentToastShown clears it after display.
     */
    private val _showResentForNumberToast = MutableStateFlow<String?>(null)
    val showResentForNumberToast = _showResentForNumberToast.asStateFlow()

    /**
     * Credentials gathered across sign-up steps, stored through saveable so they survive state
     * restoration. It stays None until a step stores Email, OAuth or Phone, and signUp refuses to
     * continue while it is None.
     */
    private var signUpCredentials by savedStateHandle.saveable { mutableStateOf<SignUpCredentials>(SignUpCredentials.None) }

    val privacyPolicyLink = firebaseUrlsUseCase.privacyPolicyLink

    val termsAndConditionsLink = firebaseUrlsUseCase.termsAndConditionsLink

    /**
     * Clears both states so the next action starts from Initial rather than replaying an old
     * result or error.
     */
    fun resetNavigationState() {
        _uiState.value = CredentialsUiState.Initial
        _authenticationNavigationState.value = AuthenticationNavigationState.Initial
    }

    /**
     * Looks up a stored token and logs in with it. A missing token is only logged, and both states
     * stay unchanged.
     */
    fun autoLoginIfSavedToken() {
        viewModelScope.launch {
            val authToken = loginUseCase.getAuthToken()
            if (authToken != null) {
                Lumber.i("Attempting auto login from splash screen")
                login(authToken)
            } else {
                Lumber.e("Impossible auth token condition from splash screen")
            }
        }
    }

    /**
     * The password is only held here until signUp needs it. A successful check stores Email
     * credentials and moves to ClaimAccountName. If the flow throws, the result is an Error with
     * no navigation.
     */
    fun checkEmailAvailability(email: String, password: String) {
        validateEmailUseCase.checkEmailAvailability(email)
            .onStart {
                _uiState.value = CredentialsUiState.Loading
                _authenticationNavigationState.value = AuthenticationNavigationState.Initial
            }
            .onEach {
                signUpCredentials = SignUpCredentials.Email(
                    email = email,
                    password = password,
                )
                _uiState.value = CredentialsUiState.Initial
                _authenticationNavigationState.value = AuthenticationNavigationState.ClaimAccountName
            }
            .catch { err ->
                _uiState.value = CredentialsUiState.Error(err.displayErrorFromException)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Fails at once with a generic error when no earlier step stored credentials. Otherwise it
     * sends them with the chosen name, logs the sign-up analytics and continues in onAuthSuccess.
     */
    fun signUp(accountName: String) {
        val credentials = signUpCredentials
        if (credentials is SignUpCredentials.None) {
            _uiState.value = CredentialsUiState.Error(DisplayError.Generic)
            return
        }
        signUpUseCase.signUp(credentials, accountName)
            .onStart {
                _uiState.value = CredentialsUiState.Loading
            }
            .onEach { authInfo ->
                logSignUpAnalytics()
                onAuthSuccess(authInfo)
            }
            .catch { err ->
                _uiState.value = CredentialsUiState.Error(err.displayErrorFromException)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Logs the event for the sign-up method when one is known, and logs CreatedHandle in every
     * case.
     */
    private fun logSignUpAnalytics() {
        determineSignUpAnalyticsEvent()?.let(::logAnalyticsEvent)
        logAnalyticsEvent(AnalyticsEvent.CreatedHandle)
    }

    /**
     * Maps the stored credentials to a sign-up event, with Google as the only provider branch.
     * None maps to null, so only CreatedHandle gets logged.
     */
    private fun determineSignUpAnalyticsEvent(): AnalyticsEvent? {
        return when (val credentials = signUpCredentials) {
            is SignUpCredentials.Email -> AnalyticsEvent.SignedUpWithEmail
            is SignUpCredentials.OAuth -> when (credentials.oAuthProvider) {
                is OAuthProvider.Google -> AnalyticsEvent.SignedUpWithGoogle
            }

            is SignUpCredentials.Phone -> AnalyticsEvent.SignedUpWithPhoneNumber
            is SignUpCredentials.None -> null
        }
    }

    /**
     * Token login used by auto-login. It logs AutoLoggedIn instead of LoggedIn so the two paths
     * can be told apart in analytics.
     */
    fun login(authToken: String) {
        loginUseCase.login(authToken)
            .onStart {
                _uiState.value = CredentialsUiState.Loading
            }
            .onEach { authInfo ->
                logAnalyticsEvent(AnalyticsEvent.AutoLoggedIn)
                onAuthSuccess(authInfo)
            }
            .catch { err ->
                Lumber.e("refresh error $err")
                _uiState.value = CredentialsUiState.Error(err.displayErrorFromException)
            }
            .launchIn(viewModelScope)
    }

    fun login(email: String, password: String) {
        loginUseCase.login(email, password)
            .onStart {
                _uiState.value = CredentialsUiState.Loading
            }
            .onEach { authInfo ->
                logAnalyticsEvent(AnalyticsEvent.LoggedIn)
                onAuthSuccess(authInfo)
            }
            .catch { err ->
                _uiState.value = CredentialsUiState.Error(err.displayErrorFromException)
                Lumber.e("Login failed with exception $err")
            }
            .launchIn(viewModelScope)
    }

    /**
     * Phone login. The null defaults go straight to the use case, which decides how to handle
     * missing fields.
     */
    fun login(
        countryCode: String? = null,
        phoneNumber: String? = null,
        password: String? = null,
    ) {
        loginUseCase.login(countryCode, phoneNumber, password)
            .onStart {
                _uiState.value = CredentialsUiState.Loading
            }
            .onEach { authInfo ->
                logAnalyticsEvent(AnalyticsEvent.LoggedIn)
                onAuthSuccess(authInfo)
            }
            .catch { err ->
                _uiState.value = CredentialsUiState.Error(err.displayErrorFromException)
                Lumber.e("Login failed with exception $err")
            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs after any successful auth in its own coroutine, so errors here are caught by this block
     * and not by the caller's flow. It treats a null account as failure and caches the account
     * with the email from authInfo replacing the fetched one. It then updates the time zone and
     * emits Complete before setting Success. Any exception produces an Error and leaves navigation
     * as it was.
     */
    private fun onAuthSuccess(authInfo: AuthInfo) {
        Lumber.d("calling onAuthSuccess")
        viewModelScope.launch {
            try {
                val account = fetchMyAccountUseCase.fetchMyAccount()
                    ?: throw Exception()

                accountCache.myAccount = account.copy(email = authInfo.email)

                Lumber.i("------ Fresh Login ------")

                timeZoneUpdateUseCase.updateTimeZoneIfRequired(authInfo.userId, authInfo.timezone)

                _authenticationNavigationState.emit(AuthenticationNavigationState.Complete)
                _uiState.value = CredentialsUiState.Success
            } catch (e: Exception) {
                Lumber.e(e, "onAuthSuccess error")
                _uiState.value = CredentialsUiState.Error(e.displayErrorFromException)
            }
        }
    }

    /**
     * Returns uiState to Initial once the user dismisses an error.
     */
    override fun onDismissError() {
        viewModelScope.launch {
            _uiState.value = CredentialsUiState.Initial
        }
    }

    /**
     * Loading is set before launching because the Google call reports through callbacks rather
     * than a flow. Success passes the ID token on for login, an error shows the given
     * DisplayError, and a cancel goes back to Initial.
     */
    fun signInWithGoogle(activity: TalsalorBaseActivity) {
        _uiState.value = CredentialsUiState.Loading
        viewModelScope.launch {
            googleCredentialsUseCase.signInWithGoogle(
                context = activity,
                onSuccess = ::onGoogleIdTokenCredential,
                onError = {
                    _uiState.value = CredentialsUiState.Error(it)
                },
                onCancel = {
                    _uiState.value = CredentialsUiState.Initial
                }
            )
        }
    }

    private fun onGoogleIdTokenCredential(googleIdToken: String) {
        Lumber.d("Google oAuth token received")
        authenticateWithOAuthProvider(OAuthProvider.Google(googleIdToken))
    }

    /**
     * SignUpRequiredException means the provider account has no app account yet. The provider is
     * then saved as OAuth credentials and the user is sent to ClaimAccountName, with uiState set
     * to Success instead of Error. Any other error is logged and shown.
     */
    private fun authenticateWithOAuthProvider(oAuthProvider: OAuthProvider) {
        loginUseCase.login(oAuthProvider)
            .onStart {
                _uiState.value = CredentialsUiState.Loading
            }
            .onEach { authInfo ->
                logAnalyticsEvent(AnalyticsEvent.LoggedIn)
                onAuthSuccess(authInfo)
            }
            .catch { err ->
                if (err is SignUpRequiredException) {
                    signUpCredentials = SignUpCredentials.OAuth(oAuthProvider)
                    _uiState.value = CredentialsUiState.Success
                    _authenticationNavigationState.value = AuthenticationNavigationState.ClaimAccountName
                } else {
                    Lumber.e("${oAuthProvider.providerName} login failed with error ${err.localizedMessage}")
                    _uiState.value = CredentialsUiState.Error(err.displayErrorFromException)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loads the device country first, then the country list; a null list becomes an empty one.
     */
    fun loadDeviceCountry() {
        viewModelScope.launch {
            _deviceCountry.value = countryCodeUseCase.getDeviceCountry()
            _countryCodeList.value = countryCodeUseCase.getCountryList().orEmpty()
        }
    }

    /**
     * Phone credentials are stored only after the code request succeeds, so a failed request
     * leaves any earlier credentials in place.
     */
    fun requestSMSVerificationCode(countryCode: String, phoneNumber: String) {
        smsVerificationUseCase.requestConfirmationCode(countryCode, phoneNumber)
            .onStart {
                _uiState.value = CredentialsUiState.Loading
            }
            .onEach {
                signUpCredentials = SignUpCredentials.Phone(
                    countryCode = countryCode,
                    phoneNumber = phoneNumber,
                )
                _uiState.value = CredentialsUiState.Initial
                _authenticationNavigationState.value = AuthenticationNavigationState.VerifySMSCode
            }
            .catch { err ->
                _uiState.value = CredentialsUiState.Error(err.displayErrorFromException)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Resends the code to the number stored earlier, and without Phone credentials it only logs
     * and returns. It sets no Loading state; on success it publishes the joined number for the
     * toast.
     */
    fun requestNewSMSVerificationCode() {
        val phoneNumberDetails = signUpCredentials as? SignUpCredentials.Phone
        if (phoneNumberDetails == null) {
            Lumber.e("trying to request new code for $signUpCredentials")
            return
        }
        smsVerificationUseCase.requestConfirmationCode(phoneNumberDetails.countryCode, phoneNumberDetails.phoneNumber)
            .onEach {
                // Because a StateFlow ignores an equal value, a second resend for the same number
                // shows the toast again only if onResentToastShown cleared it first.
                _showResentForNumberToast.emit(phoneNumberForSmsVerification)
            }
            .catch { err ->
                _uiState.value = CredentialsUiState.Error(err.displayErrorFromException)
            }.launchIn(viewModelScope)
    }

    fun onResentToastShown() {
        _showResentForNumberToast.value = null
    }

    /**
     * Verifies the code against the stored number. On success it records the code on the Phone
     * credentials so signUp can send it, then moves to CreatePassword.
     */
    fun verifySMSCode(verificationCode: String) {
        val phoneNumberDetails = signUpCredentials as? SignUpCredentials.Phone
        if (phoneNumberDetails == null) {
            _uiState.value = CredentialsUiState.Error(DisplayError.Generic)
            return
        }
        smsVerificationUseCase.verifyConfirmationCode(
            phoneNumberDetails.countryCode,
            phoneNumberDetails.phoneNumber,
            verificationCode,
        )
            .onStart {
                _uiState.value = CredentialsUiState.Loading
            }
            .onEach {
                phoneNumberDetails.confirmationCode = verificationCode
                _uiState.value = CredentialsUiState.Initial
                _authenticationNavigationState.value = AuthenticationNavigationState.CreatePassword
            }
            .catch { err ->
                _uiState.value = CredentialsUiState.Error(err.displayErrorFromException)
            }
            .launchIn(viewModelScope)
    }

    /**
     * The password is set only on Phone credentials and is ignored for other kinds. Navigation to
     * ClaimAccountName happens in every case.
     */
    fun createPassword(password: String?) {
        (signUpCredentials as? SignUpCredentials.Phone)?.let {
            it.password = password
        }
        _authenticationNavigationState.value = AuthenticationNavigationState.ClaimAccountName
    }

    fun resetPasswordViaEmail(email: String) {
        resetPasswordUseCase.resetPasswordViaEmail(email)
            .onStart {
                _uiState.value = CredentialsUiState.Loading
            }
            .onEach {
                _uiState.value = CredentialsUiState.Success
            }
            .catch { err ->
                _uiState.value = CredentialsUiState.Error(err.displayErrorFromException)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Wraps the device calling-code lookup in a one-value flow so the lookup runs while the flow
     * is collected and its failure reaches catch. transformLatest then switches to the reset flow
     * for that calling code and the given number.
     */
    fun resetPasswordViaPhoneNumber(phoneNumber: String) {
        flow {
            emit(countryCodeUseCase.getDeviceCountry().callingCode)
        }
            .transformLatest { countryCallingCode ->
                emitAll(
                    resetPasswordUseCase.resetPasswordViaPhoneNumber(countryCallingCode, phoneNumber)
                )
            }
            .onStart {
                _uiState.value = CredentialsUiState.Loading
            }
            .onEach {
                _uiState.value = CredentialsUiState.Success
            }
            .catch { err ->
                _uiState.value = CredentialsUiState.Error(err.displayErrorFromException)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Every validator trims first. For example, "  abcdef " trims to six characters and passes the
     * password check.
     */
    fun isValidEmailAddress(email: String) = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    fun isValidPassword(password: String) = password.trim().length >= 6

    /**
     * "ab " trims to two characters and fails, while "abc" passes.
     */
    fun isValidAccountName(name: String) = name.trim().length >= 3

    /**
     * Checks only the local number pattern. isValidCompletePhoneNumber checks the number together
     * with its country code.
     */
    fun isValidPhoneNumber(phoneNumber: String) = Patterns.PHONE.matcher(phoneNumber.trim()).matches()

    fun isValidCompletePhoneNumber(countryCode: String, phoneNumber: String) =
        PhoneUtils.isValidPhoneNumber(countryCode.trim(), phoneNumber.trim())

    /**
     * Requires at least five characters after trimming and does not check that they are digits.
     */
    fun isValidVerificationCode(verificationCode: String) = verificationCode.trim().length >= 5

    /**
     * Joins country code and number with no separator; countryCode "44" with phoneNumber "7700"
     * gives "447700".
     */
    val phoneNumberForSmsVerification: String
        get() {
            val phoneSignUp = signUpCredentials as? SignUpCredentials.Phone
            return "${phoneSignUp?.countryCode}${phoneSignUp?.phoneNumber}"
        }

}
