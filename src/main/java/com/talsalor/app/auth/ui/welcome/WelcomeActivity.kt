/*
 * Shows a welcome screen where the user picks phone or email authentication, with its labels and
 * navigation driven by WelcomeViewModel. onCreate injects dependencies and turns three throttled
 * click streams into view-model calls. It binds the view model's text streams to views and its
 * navigation streams to LoginActivity launches, then passes in the variant read from the launching
 * intent. Every subscription is disposed at ON_DESTROY, and stream errors are only logged.
 * getIntent builds the intent this screen needs, because the variant lookup throws without its
 * extra.
 */
package com.talsalor.app.auth.ui.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.talsalor.app.R
import com.talsalor.app.auth.ui.login.AuthOptions
import com.talsalor.app.auth.ui.login.LoginActivity
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.ui.Insets.addSystemWindowInsetToMargin
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_welcome.*
import timber.log.Timber

class WelcomeActivity : TalsalorActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<WelcomeViewModel>
    /**
     * Created lazily on first access, which is after injection; ViewModelProvider hands back the
     * same instance to this activity across configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(WelcomeViewModel::class.java) }

    private val variant by lazy {
        // Evaluated only on first read, which onCreate does only on a fresh start. A missing extra
        // throws IllegalStateException, and a name that matches no Variant makes valueOf throw
        // IllegalArgumentException.
        intent.getStringExtra("VariantKey")?.let { AuthOptions.Variant.valueOf(it) }
            ?: throw IllegalStateException("No variant passed to LoginActivity.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first so viewModelFactory is set before viewModel is first read
        // below.
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        // Adds the top system window inset to the logo's margin so it sits below the system bar
        // area.
        logo.addSystemWindowInsetToMargin(top = true)

        // Each tap only notifies the view model, which chooses from its current variant what to
        // emit; an error is logged and ends that stream.
        phoneButton.clicksThrottled()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { viewModel.phoneClicked() },
                { Timber.e(it) }
            )
        emailButton.clicksThrottled()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { viewModel.emailClicked() },
                { Timber.e(it) }
            )
        toggleVariantText.clicksThrottled()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { viewModel.switchClicked() },
                { Timber.e(it) }
            )

        // The label streams let the view model restyle the screen when the variant changes, for
        // example after switchClicked.
        viewModel.welcomeText()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { welcomeText.setText(it) },
                { Timber.e(it) }
            )
        viewModel.phoneText()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { phoneButton.setText(it) },
                { Timber.e(it) }
            )
        viewModel.emailText()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { emailButton.setText(it) },
                { Timber.e(it) }
            )
        viewModel.dividerText()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { dividerText.setText(it) },
                { Timber.e(it) }
            )
        viewModel.toggleVariantText()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { toggleVariantText.setText(it) },
                { Timber.e(it) }
            )

        // Each navigation stream opens LoginActivity with a fixed method and variant, so the four
        // streams cover every combination of Phone or Email with LogIn or SignUp.
        viewModel.openPhoneLogin()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { openPhoneLogin() },
                { Timber.e(it) }
            )
        viewModel.openPhoneSignup()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { openPhoneSignup() },
                { Timber.e(it) }
            )
        viewModel.openEmailLogin()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { openEmailLogin() },
                { Timber.e(it) }
            )
        viewModel.openEmailSignup()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { openEmailSignup() },
                { Timber.e(it) }
            )

        // Kept after every subscription above, so any text or navigation the view model emits once
        // the variant is set already has a subscriber waiting.
        // A view model retained across a configuration change already holds the current variant.
        if (lastNonConfigurationInstance == null) {
            viewModel.setVariant(variant)
        }
    }

    private fun openPhoneLogin() {
        startActivity(LoginActivity.getIntent(this, AuthOptions.Method.Phone, AuthOptions.Variant.LogIn))
    }

    private fun openPhoneSignup() {
        startActivity(LoginActivity.getIntent(this, AuthOptions.Method.Phone, AuthOptions.Variant.SignUp))
    }

    private fun openEmailLogin() {
        startActivity(LoginActivity.getIntent(this, AuthOptions.Method.Email, AuthOptions.Variant.LogIn))
    }

    private fun openEmailSignup() {
        startActivity(LoginActivity.getIntent(this, AuthOptions.Method.Email, AuthOptions.Variant.SignUp))
    }

    companion object {
        /**
         * Stores the variant as its enum name, which the variant property parses back with
         * valueOf. FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing WelcomeActivity
         * in the task.
         */
        fun getIntent(context: Context, variant: AuthOptions.Variant) = Intent(context, WelcomeActivity::class.java)
            .putExtra("VariantKey", variant.name)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
