/*
 * Builds the account settings screen in code. On construction it injects its dependencies,
 * inflates the layout and wires each button's throttled clicks to navigation, web pages, bug
 * reports or the logout flow. A view model, fetched lazily from the activity's ViewModelProvider,
 * says whether the connect-service button shows and signals when logout succeeds, which finishes
 * the activity. Every subscription ends at the activity's ON_DESTROY, and the logout confirmation
 * dialog is kept in a field so it can be closed when the view leaves the window.
 */
package com.talsalor.app.settings.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding2.view.longClicks
import com.talsalor.app.R
import com.talsalor.app.auth.ui.connect.ConnectServiceActivity
import com.talsalor.app.pushnotifications.ui.PushNotificationsActivity
import com.talsalor.app.shared.errorReporting
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SettingsView @JvmOverloads constructor(
    context: Context,
) : TalsalorView(context) {

    companion object {
        fun getIntent(context: Context) = Intent(context, SettingsActivity::class.java)
    }

    @Inject
    lateinit var settingsViewModelFactory: ViewModelFactory<SettingsViewModel>
    /**
     * Keyed on the activity, so views built for the same activity share one SettingsViewModel. It
     * is lazy so that the factory is read only after component.inject has set it.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity, settingsViewModelFactory)
            .get(SettingsViewModel::class.java)
    }

    /**
     * Holds the last logout confirmation shown, so onDetachedFromWindow can close it and then
     * clear the field.
     */
    private var logoutDialog: AlertDialog? = null

    init {
        // This must run before any use of viewModel, because its lazy initializer reads the
        // injected factory.
        component.inject(this)
        inflate(context, R.layout.view_settings, this)

        findViewById<TextView>(R.id.toolbarTitle).setText(R.string.account_settings)
        // Adds the top system window inset to the header's margin.
        with(Insets) {
            findViewById<LinearLayout>(R.id.headerLayout).addSystemWindowInsetToMargin(top = true)
        }

        findViewById<MaterialButton>(R.id.back).clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { activity.onBackPressed() }

        findViewById<MaterialButton>(R.id.pushNotifications).clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { context.startActivity(PushNotificationsActivity.getIntent(context)) }

        findViewById<MaterialButton>(R.id.privacyPolicy).clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { openChromeCustomTab(R.string.settings_privacy_policy_url) }

        findViewById<MaterialButton>(R.id.termsAndConditions).clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { openChromeCustomTab(R.string.settings_terms_url) }

        findViewById<MaterialButton>(R.id.connectService).clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { openConnectService() }

        findViewById<MaterialButton>(R.id.logout).clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { showLogoutDialog() }

        // A long press on logout goes to the view model on its own path, apart from the throttled
        // click, which opens the confirmation dialog.
        findViewById<MaterialButton>(R.id.logout).longClicks()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { viewModel.logoutLongClicked() }

        findViewById<MaterialButton>(R.id.reportBug).clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { openReportDialog() }

        // Feedback and bug reports open the same report dialog.
        findViewById<MaterialButton>(R.id.submitFeedback).clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { openReportDialog() }

        // Results move to the main thread before the button is touched, since the view model's
        // stream may emit on another thread.
        viewModel.isConnectServiceVisible()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isConnectServiceVisible ->
                findViewById<MaterialButton>(R.id.connectService).isVisible = isConnectServiceVisible
            }

        // Finishes the activity once logout succeeds, which closes settings.
        viewModel.logoutSuccessful()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { activity.finish()  }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Dismissing a dialog that is still showing keeps it from outliving its window. The field
        // is cleared either way.
        if (logoutDialog?.isShowing == true) {
            logoutDialog?.dismiss()
        }

        logoutDialog = null
    }

    // region Actions

    private fun showLogoutDialog() {
        // Only the positive button starts logout, passing the activity to the view model; the
        // cancel button just closes the dialog.
        logoutDialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.settings_logout)
            .setMessage(R.string.settings_logout_confirmation)
            .setPositiveButton(R.string.settings_logout) { _, _ -> viewModel.logoutClicked(activity) }
            .setNeutralButton(R.string.cancel, null)
            .show()
    }

    private fun openChromeCustomTab(resourceId: Int) {

        // Opens the URL in a Custom Tab whose toolbar uses gray_darker. resourceId must name a
        // string resource that holds the URL.
        val customTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, R.color.gray_darker))
                    .build(),
            )
            .build()

        customTabsIntent.launchUrl(context, Uri.parse(resources.getString(resourceId)))
    }

    private fun openReportDialog() {
        errorReporting.showReportDialog()
    }

    private fun openConnectService() {
        // Starts the connect-service screen through the launcher that the activity holds, in
        // DoNotClear mode.
        activity.connectServiceLauncher.launch(ConnectServiceActivity.StartMode.DoNotClear)
    }

    // endregion

}
