/*
 * Shows the screen where the user types the code texted to a phone number. The trimmed input, Next
 * taps and the phone number go to ConfirmViewModel. The activity renders that view model's streams
 * as the Next button's alpha, messages, errors and navigation. The phone number comes as a
 * parcelable extra set by getIntent, and the activity finishes at once if it is missing. Every
 * subscription lasts until ON_DESTROY, and view-model outputs are observed on the main thread
 * before they touch views.
 */
package com.talsalor.app.auth.ui.confirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.talsalor.app.R
import com.talsalor.app.auth.model.PhoneNumber
import com.talsalor.app.auth.model.SignUpIdentification
import com.talsalor.app.auth.model.format
import com.talsalor.app.auth.ui.login.AuthOptions
import com.talsalor.app.auth.ui.password.SetPasswordActivity
import com.talsalor.app.auth.ui.welcome.WelcomeActivity
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Activity to show the input of a code received via text message
 */
class ConfirmActivity : TalsalorActivity() {

  @Inject lateinit var viewModelFactory: ViewModelFactory<ConfirmViewModel>

  /**
   * Lazy, so the factory is read only after component.inject has set it in onCreate; reading it
   * earlier would throw for the uninitialized lateinit property.
   */
  private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ConfirmViewModel::class.java) }
  private val phoneNumber by lazy { intent?.getParcelableExtra<PhoneNumber>(EXTRA_PHONE_NUMBER) }

  override fun onCreate(savedInstanceState: Bundle?) {
    component.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_confirm)

    with(Insets) { findViewById<TextView>(R.id.toolbarTitle)!!.addSystemWindowInsetToMargin(top = true) }

    findViewById<MaterialButton>(R.id.back)!!.setOnClickListener { finish() }

    // take(1) lets only the first tap open the login screen; later taps are ignored.
    findViewById<TextView>(R.id.login)!!
      .clicks()
      .take(1)
      .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
      .subscribe { openLogin() }

    // RxBinding's textChanges also emits the current text on subscribe, so the view model gets an
    // initial value before any typing; whitespace is trimmed before forwarding.
    findViewById<TextInputEditText>(R.id.code)!!
      .textChanges()
      .map { it.toString().trim() }
      .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
      .subscribe { viewModel.codeEntered(it) }

    findViewById<MaterialButton>(R.id.next)!!
      .clicksThrottled()
      .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
      .subscribe { viewModel.nextClicked() }

    // Requesting a new code just closes this screen; throttleFirst drops further taps for 5
    // seconds after the first.
    findViewById<TextView>(R.id.requestCode)!!
      .clicks()
      .throttleFirst(5, TimeUnit.SECONDS)
      .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
      .subscribe { finish() }

    // Enabled maps to alpha 1 and disabled to 0.5; only the look changes here, and taps still
    // reach nextClicked.
    viewModel.isNextEnabled()
      .map { if (it) 1f else 0.5f }
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
      .subscribe({ findViewById<MaterialButton>(R.id.next)!!.alpha = it }, { Timber.e(it) })

    viewModel.showCodeSentMessage()
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
      .subscribe { messageManager.showMessage(R.string.confirm_sent_code_another) }

    viewModel.invalidInput()
      .map { getString(R.string.invalid_code) }
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
      .subscribe({ messageManager.showError(it) }, { Timber.e(it) })

    viewModel.errors()
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
      .subscribe { showError(it) }

    viewModel.openNextScreen()
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
      .subscribe { openSetPassword(it) }

    // Runs after all subscriptions exist, so any output that phoneNumberReceived triggers already
    // has an observer.
    phoneNumber.let {
      if (it == null) {
        finish()
      } else {
        findViewById<TextView>(R.id.sentCodeMessage)!!.text = getString(R.string.confirm_sent_code, it.format())
        viewModel.phoneNumberReceived(it)
      }
    }
  }

  /**
   * Each error type prefers its own message and falls back to a string resource when that message
   * is null.
   */
  private fun showError(error: ConfirmViewModel.Error) {
    messageManager.showError(
      when (error) {
        is ConfirmViewModel.Error.SendCode -> error.message ?: getString(R.string.confirm_send_code_error)
        is ConfirmViewModel.Error.InvalidCode -> error.message ?: getString(R.string.incorrect_code)
      })
  }

  /**
   * Finishing removes this screen, so Back from the password screen does not return to code entry.
   */
  private fun openSetPassword(identification: SignUpIdentification.Phone) {
    startActivity(SetPasswordActivity.getIntent(this, identification))
    finish()
  }

  /**
   * Login is opened without finishing, so Back returns here.
   */
  private fun openLogin() {
    startActivity(WelcomeActivity.getIntent(this, AuthOptions.Variant.LogIn))
  }

  companion object {

    /**
     * Shared by getIntent when writing the extra and by the phoneNumber property when reading it.
     */
    private const val EXTRA_PHONE_NUMBER = "phone_number"

    /**
     * Returns an intent to start this activity.
     */
    fun getIntent(context: Context, phoneNumber: PhoneNumber): Intent =
      Intent(context, ConfirmActivity::class.java)
        .putExtra(EXTRA_PHONE_NUMBER, phoneNumber)

  }

}
