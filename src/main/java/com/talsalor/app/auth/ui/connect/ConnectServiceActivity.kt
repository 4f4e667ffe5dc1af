/*
 * Shows the streaming-service connect screen: a Spotify connect button, a skip button and links to
 * terms, privacy policy and an explanation screen. Clicks are forwarded to
 * ConnectServiceViewModel. The view model's streams drive the UI: a client id starts
 * authorization, cancellation and errors re-enable the button, and finish sets the activity
 * result. Authorization responses arrive either through the callback given to
 * authorizeSpotify.register or as a redirect URI in onNewIntent. Both go through AuthorizeSpotify
 * checks into viewModel.authorizeSpotifyResult. StartMode decides whether finishing returns to the
 * caller or starts MainActivity; Contract lets callers launch this screen and read back a Boolean.
 */
package com.talsalor.app.auth.ui.connect

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.talsalor.app.R
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.main.ui.MainActivity
import com.talsalor.app.player.provider.spotify.usecase.AuthorizeSpotify
import com.talsalor.app.player.provider.spotify.usecase.AuthorizeSpotify.Request
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_connect_service.*
import javax.inject.Inject
import timber.log.Timber

class ConnectServiceActivity : TalsalorActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ConnectServiceViewModel>

    /**
     * Built on first access; it must not be read before component.inject in onCreate, because
     * viewModelFactory is lateinit and would throw UninitializedPropertyAccessException.
     */
    private val viewModel: ConnectServiceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConnectServiceViewModel::class.java)
    }

    @Inject
    lateinit var authorizeSpotify: AuthorizeSpotify

    private var alertDialog: AlertDialog? = null

    /**
     * Falls back to DoNotClear when the intent has no start-mode extra or the extra is not a
     * StartMode.
     */
    private val startMode: StartMode by lazy {
        (intent?.getSerializableExtra(EXTRA_START_MODE) as? StartMode)
            ?: StartMode.DoNotClear
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_service)

        with(Insets) { titleText.addSystemWindowInsetToMargin(top = true) }

        // One of the two ways a result arrives: the response is checked, logged and handed to the
        // view model on the main thread, with errors only logged.
        authorizeSpotify.register(this) { response ->
            authorizeSpotify
                .checkAuthorizationResponse(response)
                .doOnSuccess { Timber.i("Spotify authorization complete with result $it") }
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
                .subscribe({ result ->
                               viewModel.authorizeSpotifyResult(result)
                           }, Timber::e)
        }

        // The view model is told first, then the analytics event is logged; connectSpotifyButton
        // is the one button disabled and re-enabled by the streams below.
        connectSpotifyButton
            .clicksThrottled()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { viewModel.connectClicked(); Analytics.log(Screen.ServiceSelector, Event.SignedInWithSpotify) },
                Timber::e
            )

        skipButton
            .clicksThrottled()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { viewModel.skipClicked(); Analytics.log(Screen.ServiceSelector, Event.SignedInWithoutStreamingService) },
                Timber::e
            )

        whyConnectText
            .clicksThrottled()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe({ openWhyConnectView() }, Timber::e)

        termsText
            .clicksThrottled()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { openChromeCustomTab(R.string.settings_terms_url) },
                Timber::e
            )

        policyText
            .clicksThrottled()
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                { openChromeCustomTab(R.string.settings_privacy_policy_url) },
                Timber::e
            )

        // Each client id from the view model starts an authorization; the returned Request kind
        // decides whether the UI waits.
        viewModel
            .authorizeSpotify()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { clientId ->
                when (authorizeSpotify.authorize(this, clientId)) {
                    // Only an app-based authorization disables the button and shows the spinner.
                    Request.App -> {
                        connectSpotifyButton.isEnabled = false
                        spinner.visibility = VISIBLE
                    }

                    else -> {
                    }
                }
            }

        viewModel
            .authorizationCancelled()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // Undoes the disabled button and visible spinner set when an app-based
                // authorization started.
                connectSpotifyButton.isEnabled = true
                spinner.visibility = INVISIBLE
            }

        viewModel
            .showAuthorizationError()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { error ->
                connectSpotifyButton.isEnabled = true
                spinner.visibility = INVISIBLE

                // showError opens a dialog for NonPremium and a message for Unknown; any other
                // error gets no visible feedback beyond the reset above.
                showError(error)
            }

        viewModel
            .finish
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { success ->
                val result = when (success) {
                    // A false value still ends the screen, but with RESULT_CANCELED, which
                    // Contract.parseResult turns into false.
                    true -> Activity.RESULT_OK
                    false -> Activity.RESULT_CANCELED
                }

                setResult(result)

                when (startMode) {
                    // In Clear mode this activity does not call finish itself; it starts
                    // MainActivity with closeAllActivities set instead.
                    StartMode.Clear -> startMainActivity()
                    StartMode.DoNotClear -> finish()
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()

        // A dialog still showing when the activity is destroyed is dismissed so its window is not
        // leaked, and the reference is cleared.
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        alertDialog = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only an intent carrying a data URI, such as an authorization redirect, is handled; any
        // other new intent is ignored.
        val uri = intent?.data ?: return

        authorizeSpotify
            .checkIntentUri(uri)
            .doOnSuccess { Timber.i("Spotify authorization complete with result $it") }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe({ result ->
                           viewModel.authorizeSpotifyResult(result)
                       }, Timber::e)
    }

    /**
     * Opens the URL held in the given string resource in a Custom Tab with a gray_darker toolbar.
     */
    private fun openChromeCustomTab(@StringRes resourceId: Int) {
        val customTabIntent = CustomTabsIntent
            .Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams
                    .Builder()
                    .setToolbarColor(ContextCompat.getColor(this, R.color.gray_darker))
                    .build()
            )
            .build()

        customTabIntent.launchUrl(this, Uri.parse(getString(resourceId)))
    }

    private fun startMainActivity() {
        startActivity(MainActivity.getIntent(this, closeAllActivities = true))
    }

    private fun openWhyConnectView() {
        startActivity(WhyConnectActivity.getIntent(this))
    }

    private fun showError(error: ConnectServiceViewModel.AuthorizationError) {
        when (error) {
            ConnectServiceViewModel.AuthorizationError.NonPremium -> showPremiumAccountDialog()
            ConnectServiceViewModel.AuthorizationError.Unknown ->
                messageManager.showError(R.string.connect_spotify_error)
            else -> {}
        }
    }

    private fun showPremiumAccountDialog() {
        // The dialog is stored so onDestroy can dismiss it; its OK button has no listener and only
        // closes it.
        alertDialog =
            AlertDialog
                .Builder(this)
                .setTitle(R.string.error)
                .setMessage(R.string.premium_account_required_info)
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    /**
     * DoNotClear returns a result to the caller and finishes; Clear starts MainActivity once the
     * flow ends.
     */
    enum class StartMode { DoNotClear, Clear }

    class Contract : ActivityResultContract<StartMode, Boolean>() {
        override fun createIntent(context: Context, startMode: StartMode): Intent =
            Intent(context, ConnectServiceActivity::class.java).putExtra(EXTRA_START_MODE, startMode)
                .apply {
                    // In Clear mode the screen is started in a new, cleared task, so it becomes
                    // the task's root rather than sitting above the caller.
                    if (startMode == StartMode.Clear) addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }

        /**
         * Only RESULT_OK yields true; RESULT_CANCELED, a back press or any other code yields
         * false.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
    }

    companion object {
        /**
         * This key is shared by Contract.createIntent, which writes it, and startMode, which reads
         * it.
         */
        private const val EXTRA_START_MODE = "start_mode"
    }
}
