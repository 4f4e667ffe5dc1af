/*
 * Drives the settings screen through two state flows that the screen observes: logoutFlow holds
 * Unit while the logout confirmation should show, and openLinkFlow holds a URL waiting to be
 * opened. Each value stays set until the screen calls the matching reset, onLogoutDismiss or
 * onLinkOpened, so a late collector still sees it, but the screen must clear it or it will act on
 * it again. Confirming logout runs the logout use case in viewModelScope, then finishes the
 * activity and starts LandingActivity whether logout succeeded or failed.
 */
package com.talsalor.app.settings.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import com.talsalor.app.R
import com.talsalor.app.auth.usecase.LogoutUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.bug_reporter.repository.BugReporterRepository
import com.talsalor.app.launch.landing.ui.LandingActivity
import com.talsalor.app.settings.model.SettingsViewModelAction
import com.talsalor.app.settings.model.SettingsViewModelUriKey
import com.talsalor.app.settings.usecase.FirebaseUrlsUseCase
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val firebaseUrlsUseCase: FirebaseUrlsUseCase,
    private val bugReporterRepository: BugReporterRepository,
) : TalsalorBaseViewModel() {
    private val _logoutFlow = MutableStateFlow<Unit?>(null)
    val logoutFlow = _logoutFlow

    private val _openLinkFlow = MutableStateFlow<String?>(null)
    val openLinkFlow = _openLinkFlow

    fun onPerformAction(settingsViewModelAction: SettingsViewModelAction) {
        when (settingsViewModelAction) {
            SettingsViewModelAction.BUG_REPORT -> {
                bugReporterRepository.showBugReporter(true)
            }
            SettingsViewModelAction.LOGOUT -> {
                // Setting Unit asks the screen to show the confirmation; onLogoutDismiss sets it
                // back to null.
                _logoutFlow.value = Unit
            }
        }
    }

    fun onNavigateToLink(settingsViewModelUriKey: SettingsViewModelUriKey) {
        viewModelScope.launch {
            // update is inline, so the suspend purchases builder can run inside the lambda, and
            // the lambda may run more than once if another write races it.
            _openLinkFlow.update {
                val browserLink = when (settingsViewModelUriKey) {
                    SettingsViewModelUriKey.PRIVACY_POLICY -> firebaseUrlsUseCase.privacyPolicyLink
                    SettingsViewModelUriKey.TERMS_AND_CONDITIONS -> firebaseUrlsUseCase.termsAndConditionsLink
                    SettingsViewModelUriKey.PURCHASES -> firebaseUrlsUseCase.generatePurchasesLink()
                }

                // URLUtil.isValidUrl returns false for null, so a link missing from remote config
                // also ends here and leaves the flow null.
                if (!URLUtil.isValidUrl(browserLink)) {
                    // The query may carry the auth token, so it is left out of the log
                    Lumber.e("Attempted to open invalid url: ${browserLink?.substringBefore('?')} for key $settingsViewModelUriKey")
                    return@update null
                }

                return@update browserLink
            }
        }
    }

    fun onLinkOpened() {
        // Clearing the value keeps the same link from being opened again when the screen collects
        // the flow later.
        _openLinkFlow.value = null
    }

    fun onLogoutDismiss() {
        _logoutFlow.value = null
    }

    fun onLogoutConfirm(activity: TalsalorBaseActivity) {
        viewModelScope.launch {
            logoutUseCase.logout()
        }.invokeOnCompletion {
            it?.let {
                Lumber.e("Failed to logout with exception: $it")
            }

            // The settings activity is finished before LandingActivity starts, so it doesn't stay
            // on the back stack.
            activity.finish()

            val enterAnimation = R.anim.slide_in_right
            val exitAnimation = R.anim.slide_out_left

            val landingActivity = Intent(activity, LandingActivity::class.java)
            activity.startActivity(landingActivity)
            // overrideActivityTransition exists only from API 34, so older devices use
            // overridePendingTransition.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    enterAnimation,
                    exitAnimation,
                )
            } else {
                activity.overridePendingTransition(enterAnimation, exitAnimation)
            }
        }
    }
}
