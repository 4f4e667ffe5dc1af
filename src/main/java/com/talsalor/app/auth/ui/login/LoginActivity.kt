/*
 * Drives a phone-or-email login and sign-up screen by feeding every input and click into
 * LoginViewModel and rendering what its streams emit. Text fields, the country picker and the
 * three clickable views each push into a view model setter or click handler. The view model's
 * streams set field visibility, button dimming and labels, and trigger navigation to the confirm,
 * handle, help, welcome and connect screens. The method and variant arrive as enum names in the
 * intent extras that getIntent writes, and onCreate passes them to the view model only after every
 * subscription exists. The isFromConfirm flag links openConfirmPhone to the next onResume.
 */
package com.talsalor.app.auth.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.widget.textChanges
import com.talsalor.app.R
import com.talsalor.app.auth.model.EmailCredentials
import com.talsalor.app.auth.model.PhoneNumber
import com.talsalor.app.auth.model.SignUpAuth
import com.talsalor.app.auth.model.SignUpIdentification
import com.talsalor.app.auth.ui.claimhandle.ClaimHandleActivity
import com.talsalor.app.auth.ui.confirm.ConfirmActivity
import com.talsalor.app.auth.ui.connect.ConnectServiceActivity
import com.talsalor.app.auth.ui.login.AuthOptions.Method
import com.talsalor.app.auth.ui.login.AuthOptions.Variant
import com.talsalor.app.auth.ui.recover.RecoverPasswordActivity
import com.talsalor.app.auth.ui.welcome.WelcomeActivity
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_login.*
import timber.log.Timber
import javax.inject.Inject

class LoginActivity : TalsalorActivity() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<LoginViewModel>
    /**
     * Lazy, so the factory is first read in onCreate, after inject has filled viewModelFactory;
     * touching viewModel before injection would throw on the uninitialized lateinit.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java) }
    /**
     * Maps the enum name stored by getIntent back through valueOf; a missing extra throws
     * IllegalStateException and an unknown name throws IllegalArgumentException, both on first
     * access at the end of onCreate.
     */
    private val variant by lazy { intent.getStringExtra(VariantKey)?.let(AuthOptions.Variant::valueOf) ?: error("No variant passed to LoginActivity.") }
    private val method by lazy { intent.getStringExtra(MethodKey)?.let(AuthOptions.Method::valueOf) ?: error("No method passed to LoginActivity.") }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so viewModelFactory is set before any line below resolves
        // viewModel.
        component.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)
        with(Insets) {
            toolbarTitle.addSystemWindowInsetToMargin(top = true)
        }

        back.setOnClickListener {
            finish()
        }

        // Emits the picker's current code right away and then on every change, so the view model
        // holds a code even if the user never opens the picker.
        observeCountryCode()
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe(viewModel::setCountryCode, Timber::e)

        // RxBinding's textChanges emits the current text on subscribe, so each setter also
        // receives the field's initial value, usually an empty string.
        phoneInput
                .textChanges()
                .map(CharSequence::toString)
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe(viewModel::setPhoneNumber, Timber::e)

        emailInput
                .textChanges()
                .map(CharSequence::toString)
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe(viewModel::setEmail, Timber::e)

        passwordInput
                .textChanges()
                .map(CharSequence::toString)
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe(viewModel::setPassword, Timber::e)

        loginButton
                .clicksThrottled()
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ viewModel.authButtonClicked() }, Timber::e)

        getHelpText
                .clicksThrottled()
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ viewModel.getHelpClicked() }, Timber::e)

        toggleVariantText
                .clicksThrottled()
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ viewModel.toggleVariantClicked() }, Timber::e)

        viewModel
                .isPhoneVisible()
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ isPhoneVisible ->
                    val visibility = if (isPhoneVisible) View.VISIBLE else View.GONE
                    countryCodePicker.visibility = visibility
                    phoneLayout.visibility = visibility
                }, Timber::e)

        viewModel
                .isEmailVisible()
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ isEmailVisible ->
                    emailLayout.visibility = if (isEmailVisible) View.VISIBLE else View.GONE
                }, Timber::e)

        viewModel
                .isPasswordVisible()
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ isPasswordVisible ->
                    passwordLayout.visibility = if (isPasswordVisible) View.VISIBLE else View.GONE
                }, Timber::e)

        // INVISIBLE rather than GONE keeps the help text's space, so hiding it does not shift the
        // views around it.
        viewModel
                .isHelpVisible()
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ isGetHelpVisible ->
                    getHelpText.visibility = if (isGetHelpVisible) View.VISIBLE else View.INVISIBLE
                }, Timber::e)

        // The button is only dimmed to half opacity when the flag is false; its clicks still reach
        // authButtonClicked, which decides what to do.
        viewModel
                .isAuthButtonEnabled()
                .map { isAuthButtonEnabled -> if (isAuthButtonEnabled) 1f else 0.5f }
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ alpha ->
                    loginButton.alpha = alpha
                }, Timber::e)

        viewModel
                .titleText()
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ titleText ->
                    toolbarTitle.setText(titleText)
                }, Timber::e)

        viewModel
                .authButtonText()
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ authButtonText ->
                    loginButton.setText(authButtonText)
                }, Timber::e)

        viewModel
                .toggleVariantText()
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ text ->
                    toggleVariantText.setText(text)
                }, Timber::e)

        // These result and event streams are moved to the main thread before touching views; the
        // streams subscribed without observeOn update views on whatever thread they emit on.
        viewModel
                .loginSuccessful()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({
                    showConnectServiceActivity()
                }, Timber::e)

        viewModel
                .errors()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ error ->
                    showError(error)
                }, Timber::e)

        viewModel
                .getHelp()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({
                    showHelp()
                }, Timber::e)

        // Receives the variant currently shown; switchAndShowWelcomeActivity opens the welcome
        // screen for the opposite one.
        viewModel
                .toggleAuthVariant()
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ viewModelVariant ->
                    switchAndShowWelcomeActivity(viewModelVariant)
                }, Timber::e)

        viewModel
                .openConfirmPhone()
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ phoneNumber ->
                    openConfirmPhone(phoneNumber)
                }, Timber::e)

        viewModel
                .openPickHandle()
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ credentials ->
                    openPickHandle(credentials)
                }, Timber::e)

        // The view model emits string resource ids here; they are resolved to text before being
        // shown.
        viewModel
                .invalidInput()
                .map { this.resources.getString(it) }
                .bindUntilEvent(this, ON_DESTROY)
                .subscribe({ message ->
                    messageManager.showError(message)
                }, Timber::e)

        // Called last so that whatever the view model emits in response already has subscribers to
        // reach.
        viewModel.setMethod(method)
        viewModel.setVariant(variant)
    }

    override fun onResume() {
        super.onResume()
        // Set only by openConfirmPhone, so this runs once on returning from the confirm screen and
        // is reset right away so later resumes skip it.
        if (isFromConfirm) {
            isFromConfirm = false
            phoneInput.text?.clear()
            // A later emission from authButtonText would replace this label again.
            loginButton.text = getString(R.string.send_code_again)
            enterAgain.visibility = View.VISIBLE
        }
    }

    /**
     * Plain field, not saved to the instance state, so the flag is lost if the activity is
     * recreated while the confirm screen is open.
     */
    private var isFromConfirm = false

    private fun showError(error: LoginViewModel.Error) {
        // A message carried by the error wins; otherwise the when picks a fallback string per
        // subtype, and because it covers the three subtypes with no else branch, adding a subtype
        // requires a new branch here.
        messageManager.showError(error.message ?: getString(when (error) {
            is LoginViewModel.Error.Login      -> R.string.login_error
            is LoginViewModel.Error.SendCode   -> R.string.confirm_send_code_error
            is LoginViewModel.Error.EmailTaken -> R.string.email_in_use_error
        }))
    }

    private fun showConnectServiceActivity() {
        connectServiceLauncher.launch(ConnectServiceActivity.StartMode.Clear)
    }

    private fun showHelp() {
        startActivity(RecoverPasswordActivity.getIntent(this))
    }

    /**
     * For example LogIn opens WelcomeActivity with SignUp, and SignUp opens it with LogIn.
     */
    private fun switchAndShowWelcomeActivity(variant: Variant) {
        showWelcomeActivity(when (variant) {
            Variant.LogIn  -> Variant.SignUp
            Variant.SignUp -> Variant.LogIn
        })
    }

    private fun showWelcomeActivity(variant: Variant) {
        startActivity(WelcomeActivity.getIntent(this, variant))
    }

    private fun observeCountryCode(): Observable<String> {
        // The listener stays attached to the picker after the subscription ends, so the isDisposed
        // check drops changes that arrive after disposal.
        return Observable.create { emitter ->
            countryCodePicker.setOnCountryChangeListener {
                if (emitter.isDisposed) return@setOnCountryChangeListener
                emitter.onNext(countryCodePicker.selectedCountryCode)
            }
            // Initial emission, so subscribers get the preselected code without waiting for a
            // change.
            emitter.onNext(countryCodePicker.selectedCountryCode)
        }
    }

    private fun openConfirmPhone(phoneNumber: PhoneNumber) {
        // Marked before starting the confirm screen so onResume resets the phone form when the
        // user comes back.
        isFromConfirm = true
        startActivity(ConfirmActivity.getIntent(this, phoneNumber))
    }

    private fun openPickHandle(credentials: EmailCredentials) {
        // Wraps the email and password as email-identified sign-up credentials for the handle
        // claiming screen.
        startActivity(ClaimHandleActivity.getIntent(
                this,
                SignUpAuth(SignUpIdentification.Email(credentials.email), credentials.password)
        ))
    }

    private fun fillPhoneLogin() {
        AutoLogin.fillPhoneLogin(
                codeInput = countryCodePicker,
                phoneInput = phoneInput,
                passwordInput = passwordInput
        )
    }

    private fun fillEmailLogin() {
        AutoLogin.fillEmailLogin(
                emailInput = emailInput,
                passwordInput = passwordInput
        )
    }

    companion object {
        private const val MethodKey = "MethodKey"
        private const val VariantKey = "VariantKey"

        /**
         * Stores the enum names as strings; the variant and method properties convert them back
         * with valueOf, so renaming an enum constant breaks intents built under the old name.
         */
        fun getIntent(context: Context, method: Method, variant: Variant): Intent {
            return Intent(context, LoginActivity::class.java)
                    .putExtra(MethodKey, method.name)
                    .putExtra(VariantKey, variant.name)
        }
    }
}
