/*
 * Collects a password for a phone-based sign-up and passes it, with the phone id, to the
 * handle-claiming screen. The phone id comes in as an intent extra written by getIntent. Typing
 * updates how the Next button looks, and tapping Next checks the same length rule again before
 * opening ClaimHandleActivity or showing an error. The login button opens the welcome screen in
 * its log-in variant, and each Rx subscription is disposed at ON_DESTROY.
 */
package com.talsalor.app.auth.ui.password

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.talsalor.app.R
import com.talsalor.app.auth.model.SignUpAuth
import com.talsalor.app.auth.model.SignUpIdentification.Phone
import com.talsalor.app.auth.ui.claimhandle.ClaimHandleActivity
import com.talsalor.app.auth.ui.login.AuthOptions
import com.talsalor.app.auth.ui.welcome.WelcomeActivity
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.ui.Insets.addSystemWindowInsetToMargin
import com.talsalor.app.shared.ui.clicksThrottled
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import kotlinx.android.synthetic.main.activity_set_password.*

class SetPasswordActivity : TalsalorActivity() {

  // Read lazily, so a missing extra throws only when openClaimHandle first builds the SignUpAuth,
  // on the first valid Next tap, not at launch.
  private val phoneId: Phone by lazy {
    intent?.getParcelableExtra<Phone>(EXTRA_PHONE_ID) ?: throw IllegalStateException("No Phone Id passed to SetPasswordActivity.")
  }

  @SuppressLint("CheckResult")
  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so injected members are in place before the base
    // class's onCreate runs.
    component.inject(this@SetPasswordActivity)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_set_password)
    toolbarTitle.addSystemWindowInsetToMargin(top = true)
    back.setOnClickListener { finish() }
    // Throttled so rapid repeat taps open login only once; later taps open it again.
    login.clicksThrottled()
      .bindUntilEvent(this@SetPasswordActivity, ON_DESTROY)
      .subscribe {
        openLogin()
      }
    next.clicksThrottled()
      .bindUntilEvent(this@SetPasswordActivity, ON_DESTROY)
      .subscribe {
        if (isPasswordValid()) {
          openClaimHandle()
        } else {
          messageManager.showError(R.string.invalid_password)
        }
      }
    password.textChanges()
      .bindUntilEvent(this@SetPasswordActivity, ON_DESTROY)
      .subscribe {
        // Only the alpha changes, so Next stays tappable at 0.5; that is why the click handler
        // checks validity again. textChanges emits the current text on subscribe, so the alpha is
        // set at start.
        next.alpha = if (isPasswordValid()) 1F else 0.5F
      }
  }

  // Counts every character, spaces included: "abc12" (5) fails and "abc123" (6) passes.
  private fun isPasswordValid() = password.length() >= MIN_PASSWORD_LENGTH

  private fun openLogin() {
    val intent = WelcomeActivity.getIntent(
      this@SetPasswordActivity,
      AuthOptions.Variant.LogIn
    )
    startActivity(intent)
  }

  private fun openClaimHandle() {
    // The password is read from the field at tap time, not from the last text change.
    val auth = SignUpAuth(
      phoneId,
      password.text.toString()
    )
    val intent = ClaimHandleActivity.getIntent(
      this@SetPasswordActivity,
      auth
    )
    startActivity(intent)
  }

  companion object {

    fun getIntent(context: Context, phoneId: Phone): Intent = Intent(context, SetPasswordActivity::class.java)
      .putExtra(EXTRA_PHONE_ID, phoneId)

    private const val EXTRA_PHONE_ID = "phone_id"
    private const val MIN_PASSWORD_LENGTH = 6
  }
}
