/*
 * Lets the user ask for password recovery by email or phone. The activity sends the trimmed field
 * text and submit taps to RecoverPasswordViewModel, then draws four of its streams: whether submit
 * is enabled, whether a submission is in progress (shown as a loading overlay), the screen state
 * (form or success message) and errors (shown as messages). Every stream is observed on the main
 * thread and disposed at ON_DESTROY. The view model comes from ViewModelProvider, so the same
 * instance survives the activity being recreated.
 */
package com.talsalor.app.auth.ui.recover

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.widget.textChanges
import com.talsalor.app.R
import com.talsalor.app.auth.model.SignUpIdentification.Phone
import com.talsalor.app.auth.ui.login.AuthOptions
import com.talsalor.app.auth.ui.password.SetPasswordActivity
import com.talsalor.app.auth.ui.recover.RecoverPasswordViewModel.Error
import com.talsalor.app.auth.ui.recover.RecoverPasswordViewModel.State
import com.talsalor.app.auth.ui.welcome.WelcomeActivity
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.ui.Insets.addSystemWindowInsetToMargin
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_recover_password.*
import javax.inject.Inject

class RecoverPasswordActivity : TalsalorActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<RecoverPasswordViewModel>

  /**
   * Lazy because viewModelFactory is only set by component.inject. The first access, when
   * subscribing to field changes, comes after injection.
   */
  private val viewModel by lazy {
    ViewModelProvider(
      this@RecoverPasswordActivity,
      viewModelFactory
    ).get(RecoverPasswordViewModel::class.java)
  }

  @SuppressLint("CheckResult")
  override fun onCreate(savedInstanceState: Bundle?) {
    component.inject(this@RecoverPasswordActivity)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_recover_password)
    toolbarTitle.addSystemWindowInsetToMargin(top = true)
    back.setOnClickListener { finish() }
    field.textChanges()
      .map { it.toString().trim() }
      .bindUntilEvent(this@RecoverPasswordActivity, ON_DESTROY)
      .subscribe(viewModel::emailOrPhoneChanged)
    submit.clicksThrottled()
      .bindUntilEvent(this@RecoverPasswordActivity, ON_DESTROY)
      .subscribe { viewModel.submitClicked() }
    // observeOn keeps view updates on the main thread whatever thread the view model emits on.
    viewModel.isSubmitEnabled()
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(this@RecoverPasswordActivity, ON_DESTROY)
      .subscribe {
        submit.isEnabled = it
      }
    viewModel.isSubmitting()
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(this@RecoverPasswordActivity, ON_DESTROY)
      .subscribe {
        if (it) {
          loadingManager.show(R.string.recover_password_submitting)
        } else {
          loadingManager.hide()
        }
      }
    viewModel.state()
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(this@RecoverPasswordActivity, ON_DESTROY)
      .subscribe(::updateState)
    viewModel.errors()
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(this@RecoverPasswordActivity, ON_DESTROY)
      .subscribe(::showError)
  }

  /**
   * A Submission state shows the form and hides the success text. Submitted hides the form and
   * puts the email or phone into the matching string. Any other state hides both and clears the
   * text.
   */
  private fun updateState(state: State) {
    val visible = state is State.Submission

    message.isVisible = visible
    fieldLayout.isVisible = visible
    submit.isVisible = visible

    successMessage.isVisible = state is State.Submitted
    successMessage.text = when (state) {
      is State.Submitted.Email -> getString(
        R.string.recover_password_submitted_email,
        state.email
      )
      is State.Submitted.Phone -> getString(
        R.string.recover_password_submitted_phone,
        state.phone
      )
      else -> null
    }
  }

  /**
   * Uses the error's own message when present, otherwise the generic recovery error string.
   */
  private fun showError(error: Error) = messageManager.showError(
    when (error) {
      is Error.Submit -> error.message ?: getString(R.string.recover_password_error)
    }
  )

  private fun openSetPassword(phone: Phone) {
    val intent = SetPasswordActivity.getIntent(
      this@RecoverPasswordActivity,
      phone
    )
    startActivity(intent)
    finish()
  }

  private fun openLogin() {
    val intent = WelcomeActivity.getIntent(
      this@RecoverPasswordActivity,
      AuthOptions.Variant.LogIn
    )
    startActivity(intent)
  }

  companion object {

    /**
     * Carries no extras, because the user types the email or phone on this screen.
     */
    fun getIntent(context: Context): Intent = Intent(context, RecoverPasswordActivity::class.java)
  }
}
