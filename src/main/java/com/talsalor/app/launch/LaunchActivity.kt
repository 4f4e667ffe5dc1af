/*
 * Routes app start-up: the activity subscribes to four view-model signals that open the main
 * screen, onboarding or service connection, or close this screen, and it reports each new intent
 * to the view model. Deep-link sessions start in onStart with the launching intent's data and are
 * re-initialised when a new intent asks for a forced session. Subscriptions end at ON_DESTROY, and
 * screen switches skip the transition animation.
 */
package com.talsalor.app.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.talsalor.app.auth.ui.connect.ConnectServiceActivity
import com.talsalor.app.auth.usecase.LogIn
import com.talsalor.app.auth.usecase.UpdateAuth
import com.talsalor.app.main.ui.MainActivity
import com.talsalor.app.main.usecase.BranchioDeeplinkManager
import com.talsalor.app.onboarding.ui.StartActivity
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.branch.referral.Branch
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class LaunchActivity : TalsalorActivity() {

    @Inject
    lateinit var branchioDeeplinkManager: BranchioDeeplinkManager
    @Inject
    lateinit var logIn: LogIn
    @Inject
    lateinit var updateAuth: UpdateAuth
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LaunchViewModel>
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(LaunchViewModel::class.java)
    }

    companion object {
        /**
         * With closeAllActivities set, CLEAR_TASK together with NEW_TASK clears the existing task
         * and starts this activity in a fresh one.
         */
        fun getIntent(context: Context, closeAllActivities: Boolean = false): Intent {
            val intent = Intent(context, LaunchActivity::class.java)
            if (closeAllActivities) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the first use of viewModel, because the lazy provider reads
        // viewModelFactory.
        component.inject(this)

        // Each signal is observed on the main thread and disposed at ON_DESTROY, so no navigation
        // runs after the activity is destroyed.
        viewModel
            .openMainActivity()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { startMain() }

        viewModel
            .openOnboardingActivity()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { startOnboarding() }

        viewModel
            .openConnectServiceActivity()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { startConnectService() }

        viewModel
            .finish()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { finish() }

        // This runs after all four subscriptions exist, so any signal it triggers at once reaches
        // them.
        viewModel.newIntentReceived()
    }

    override fun onStart() {
        super.onStart()

        Branch
            .sessionBuilder(this)
            .withCallback(branchioDeeplinkManager.listener)
            .withData(intent?.data)
            .init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        viewModel.newIntentReceived()

        // Only an intent with branch_force_new_session set to true re-initialises the Branch
        // session; any other intent only notifies the view model.
        if (intent?.getBooleanExtra("branch_force_new_session", false) == true) {
            Branch.sessionBuilder(this)
                .withCallback(branchioDeeplinkManager.listener)
                .reInit()
        }
    }

    private fun startMain() {
        // Hands this activity's intent to MainActivity's launch builder.
        startActivity(MainActivity.getIntentForLaunch(this, intent))
        disableTransitions()
    }

    private fun startOnboarding() {
        startActivity(StartActivity.getIntent(this))
        disableTransitions()
    }

    private fun startConnectService() {
        connectServiceLauncher.launch(ConnectServiceActivity.StartMode.Clear)
    }

    private fun disableTransitions() {
        // Zero for both animation resources turns off the enter and exit animations of the switch
        // just started.
        overridePendingTransition(0, 0)
    }
}
