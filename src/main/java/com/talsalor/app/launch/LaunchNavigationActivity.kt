/*
 * Decides where the app goes at launch and carries any deep link along with it. onCreate runs the
 * auth migrations and reads the saved token; with no token it emits Landing, and with one it
 * auto-logs in while holding back the first frame, then emits Landing or LoggedIn from the login
 * result. Branch deep links arrive through onStart and onNewIntent, are built into DeepLinkActions
 * and emitted on their own flow. observeFlows pairs the two flows, then stores the action, opens
 * LandingActivity or HomeActivity and finishes. Both shared flows have no replay, so the combine
 * must be subscribed before anything is emitted.
 */
package com.talsalor.app.launch

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import com.talsalor.app.R
import com.talsalor.app.analytics.use_case.AnalyticsEventLoggingUseCase
import com.talsalor.app.auth.model.business.CredentialsUiState
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.deep_link.branch_io.usecase.BranchioDeepLinkUseCase
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.deep_link.usecase.DeepLinkActionBuilderUseCase
import com.talsalor.app.deep_link.usecase.DeepLinkActionUseCase
import com.talsalor.app.launch.landing.ui.LandingActivity
import com.talsalor.app.launch.model.LaunchNavigationType
import com.talsalor.app.migration.usecase.AuthMigrationUseCase
import com.talsalor.app.remoteconfig.FirebaseRemoteConfigManager
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.shared.ui.activity.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LaunchNavigationActivity : Hilt_LaunchNavigationActivity() {

    @Inject
    lateinit var tokenDataStore: TokenDataStore

    @Inject
    lateinit var authMigrationUseCase: AuthMigrationUseCase

    @Inject
    lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager

    @Inject
    lateinit var analyticsEventLoggingUseCase: AnalyticsEventLoggingUseCase

    @Inject
    lateinit var branchioDeepLinkUseCase: BranchioDeepLinkUseCase

    @Inject
    lateinit var deepLinkActionUseCase: DeepLinkActionUseCase

    @Inject
    lateinit var deepLinkActionBuilderUseCase: DeepLinkActionBuilderUseCase

    /**
     * Has no replay buffer, so an action emitted while no collector is active is dropped rather
     * than queued.
     */
    private val deepLinkActionFlow = MutableSharedFlow<DeepLinkAction>()
    private val launchNavigationTypeFlow = MutableSharedFlow<LaunchNavigationType>()

    /**
     * Latest login state, written by attemptAutoLogin and read by the pre-draw listener; starting
     * at Loading keeps the splash up until a result arrives.
     */
    private var credentialsUiState: CredentialsUiState = CredentialsUiState.Loading

    override fun onStart() {
        super.onStart()
        // Each start launches a new collector in lifecycleScope that passes every deep link string
        // to processDeepLink.
        branchioDeepLinkUseCase
            .initialize(activity = this)
            .onEach(::processDeepLink)
            .launchIn(lifecycleScope)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent delivered to this running activity goes through reinitialize, again
        // launching another collector.
        branchioDeepLinkUseCase
            .reinitialize(activity = this)
            .onEach(::processDeepLink)
            .launchIn(lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseRemoteConfigManager.fetchAndActivate(activity = this)
        analyticsEventLoggingUseCase.initialize()
        // Runs in a coroutine so onCreate is not blocked while the launch event is logged.
        lifecycleScope.launch { analyticsEventLoggingUseCase.logAppLaunchIfFirst() }
        // Must come before processAuthToken, whose Landing emission would otherwise reach a flow
        // with no subscriber and be lost.
        observeFlows()
        processAuthToken()
    }

    private fun processAuthToken() {
        lifecycleScope.launch {
            // Both migrations finish, in this order, before the token is read below.
            authMigrationUseCase.migrateLoginAuth()
            authMigrationUseCase.migrateSpotifyAuth()

            // A null token goes straight to Landing; any stored token goes to auto-login and
            // navigation waits for its result.
            when (tokenDataStore.getTalsalorAuthToken()) {
                null -> launchNavigationTypeFlow.emit(LaunchNavigationType.Landing)
                else -> retainSplashScreenUntilLoginIsComplete()
            }
        }
    }

    private fun retainSplashScreenUntilLoginIsComplete() {
        setContent {
            val authViewModel = hiltViewModel<AuthenticationViewModel>()

            attemptAutoLogin(authViewModel)

            // Holds back drawing (keeping the splash screen) until auto-login has finished.
            val view = requireViewById<View>(android.R.id.content)
            view.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Returning false cancels this frame, so the splash stays, for example,
                        // while the state is Loading; Error or Success removes the listener and
                        // returns true, so this frame and later ones draw normally.
                        return when (credentialsUiState) {
                            is CredentialsUiState.Error, CredentialsUiState.Success -> {
                                view.viewTreeObserver.removeOnPreDrawListener(this)
                                true
                            }

                            CredentialsUiState.Loading, CredentialsUiState.Initial -> false
                        }
                    }
                },
            )
        }
    }

    private fun attemptAutoLogin(viewModel: AuthenticationViewModel) {
        // Starts the login, then mirrors every uiState into credentialsUiState so the pre-draw
        // listener sees it.
        viewModel.autoLoginIfSavedToken()
        viewModel.uiState
            .onEach { state ->
                credentialsUiState = state
                // Error maps to Landing and Success to LoggedIn; Loading and Initial emit nothing,
                // so navigation waits.
                when (state) {
                    is CredentialsUiState.Error -> lifecycleScope.launch {
                        launchNavigationTypeFlow.emit(LaunchNavigationType.Landing)
                    }

                    CredentialsUiState.Loading, CredentialsUiState.Initial -> Unit
                    CredentialsUiState.Success -> lifecycleScope.launch {
                        launchNavigationTypeFlow.emit(LaunchNavigationType.LoggedIn)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun processDeepLink(deepLink: String) {
        lifecycleScope.launch {
            // The action is built from the link string together with the activity's current
            // intent.
            val deepLinkAction = deepLinkActionBuilderUseCase.buildFrom(deepLink, intent)
            deepLinkActionFlow.emit(deepLinkAction)
        }
    }

    private fun observeFlows() {
        // combine emits nothing until each flow has emitted at least once, then pairs the latest
        // values on every new emission; a Landing emission with no deep link action yet does not
        // navigate.
        combine(
            flow = deepLinkActionFlow.filterNotNull(),
            flow2 = launchNavigationTypeFlow.filterNotNull(),
            transform = { deepLinkAction, launchNavigationType ->
                deepLinkAction to launchNavigationType
            },
        )
            .onEach { (deepLinkAction, launchNavigationType) ->
                storeDeepLinkActionAndNavigate(deepLinkAction, launchNavigationType)
            }
            .launchIn(lifecycleScope)
    }

    private fun storeDeepLinkActionAndNavigate(
        deepLinkAction: DeepLinkAction,
        launchNavigationType: LaunchNavigationType,
    ) {
        // The action is stored before either destination activity is started.
        deepLinkActionUseCase.storeDeepLinkAction(deepLinkAction)

        when (launchNavigationType) {
            LaunchNavigationType.Landing -> {
                val slideInToRight = R.anim.slide_in_right
                val slideOutToLeft = R.anim.slide_out_left

                startActivity(Intent(this, LandingActivity::class.java))
                // Android 14 and later use overrideActivityTransition; older versions fall back to
                // overridePendingTransition with the same slide animations.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(
                        OVERRIDE_TRANSITION_OPEN,
                        slideInToRight,
                        slideOutToLeft,
                    )
                } else {
                    overridePendingTransition(slideInToRight, slideOutToLeft)
                }
            }

            LaunchNavigationType.LoggedIn -> {
                val slideInToRight = R.anim.slide_in_right
                val slideOutToLeft = R.anim.slide_out_left

                startActivity(Intent(this, HomeActivity::class.java))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(
                        OVERRIDE_TRANSITION_OPEN,
                        slideInToRight,
                        slideOutToLeft,
                    )
                } else {
                    overridePendingTransition(slideInToRight, slideOutToLeft)
                }
            }
        }
        // Finishing removes this launch activity, so going back from Landing or Home does not
        // return to it.
        finish()
    }
}
