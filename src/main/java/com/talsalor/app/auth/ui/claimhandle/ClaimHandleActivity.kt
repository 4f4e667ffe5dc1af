/*
 * Collects the handle in the older view-based sign-up flow. It takes the sign-up credentials from
 * the intent, streams handle edits and throttled Next clicks into `ClaimHandleViewModel`, and
 * reacts to the view model's outputs. Those outputs enable Next, show error messages and open the
 * congratulations screen. Every subscription is bound to `ON_DESTROY`, so all of them end with the
 * activity.
 */
package com.talsalor.app.auth.ui.claimhandle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.textChanges
import com.talsalor.app.R
import com.talsalor.app.auth.model.SignUpAuth
import com.talsalor.app.auth.ui.congrats.SignUpCongratsActivity
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.ui.Insets.addSystemWindowInsetToMargin
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The last sign-up step of the old flow: picks the handle, signs up with the credentials passed in
 * and opens the congratulations screen.
 */
class ClaimHandleActivity : TalsalorActivity() {

  /**
   * Filled by `component.inject(this)`, which must run before the lazy view model below is first
   * read.
   */
  @Inject lateinit var viewModelFactory: ViewModelFactory<ClaimHandleViewModel>

  /**
   * Lazy, so the view model is built on first use in `onCreate`, after injection has set the
   * factory.
   */
  private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ClaimHandleViewModel::class.java] }

  override fun onCreate(savedInstanceState: Bundle?) {
    component.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_claim_handle)
    requireViewById<TextView>(R.id.toolbarTitle).addSystemWindowInsetToMargin(top = true)
    requireViewById<ImageView>(R.id.back).setOnClickListener { finish() }

    val next = requireViewById<Button>(R.id.next)
    // Without an auth extra, `authReceived` is never called.
    intent.getParcelableExtra<SignUpAuth>(EXTRA_AUTH)?.let(viewModel::authReceived)

    // Each edit sends the full current text, not a diff.
    requireViewById<TextInputEditText>(R.id.handle).textChanges()
      .bindUntilEvent(this, ON_DESTROY)
      .subscribe { viewModel.handleChanged(it.toString()) }
    // Throttled, so rapid taps do not trigger repeated submits.
    next.clicksThrottled()
      .bindUntilEvent(this, ON_DESTROY)
      .subscribe { viewModel.submitClicked() }

    // Switched to the main thread because the view-model streams may emit elsewhere and only the
    // main thread may touch views. The same applies to the next two streams.
    viewModel.isSubmitEnabled()
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(this, ON_DESTROY)
      .subscribe { next.isEnabled = it }
    // Errors without a message are dropped silently.
    viewModel.errors()
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(this, ON_DESTROY)
      .subscribe { error -> error.message?.let { messageManager.showError(it) } }
    // Opens the congratulations screen and leaves this activity on the back stack.
    viewModel.openCongratulations()
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(this, ON_DESTROY)
      .subscribe { startActivity(SignUpCongratsActivity.getIntent(this)) }
  }

  /**
   * `getIntent` stores the auth under `EXTRA_AUTH`, the same key `onCreate` reads back.
   */
  companion object {
    fun getIntent(context: Context, auth: SignUpAuth): Intent =
      Intent(context, ClaimHandleActivity::class.java).putExtra(EXTRA_AUTH, auth)

    private const val EXTRA_AUTH = "sign_up_auth"
  }
}
