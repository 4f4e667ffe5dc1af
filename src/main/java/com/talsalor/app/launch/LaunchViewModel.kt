/*
 * Decides where the app goes after launch, based on the first authentication state seen and
 * whether onboarding is complete. Each call to newIntentReceived feeds newIntents, and three
 * separate chains each take the first auth state reached from it; when its condition holds, a
 * chain fires one navigation relay and then finish. Another chain, independent of intents, logs
 * the auto-login and passes the user handle to error reporting when the first state is
 * authenticated. The view observes the exposed relays, and as BehaviorRelays they replay their
 * last value to an observer that subscribes after the event.
 */
package com.talsalor.app.launch

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.auth.model.Auth
import com.talsalor.app.auth.usecase.ObserveAuth
import com.talsalor.app.auth.usecase.ObserveUser
import com.talsalor.app.launch.usecase.OpenedAppBefore
import com.talsalor.app.onboarding.usecase.DidCompleteOnboarding
import com.talsalor.app.shared.ErrorReportingImpl
import com.talsalor.app.shared.rx.get
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class LaunchViewModel @Inject constructor(
    observeAuth: ObserveAuth,
    observeUser: ObserveUser,
    didCompleteOnboarding: DidCompleteOnboarding,
    openedAppBefore: OpenedAppBefore,
    errorReporting: ErrorReportingImpl
) : BaseViewModel() {

    /**
     * Because take(1) sits after flatMap, only the first auth state reached from the first intent
     * is routed, and later intents produce nothing.
     */
    private val newIntents: BehaviorRelay<Unit> = BehaviorRelay.create()
    private val openMainActivity: BehaviorRelay<Unit> = BehaviorRelay.create()
    private val openConnectServiceActivity: BehaviorRelay<Unit> = BehaviorRelay.create()
    private val openOnboardingActivity: BehaviorRelay<Unit> = BehaviorRelay.create()
    private val finish: BehaviorRelay<Unit> = BehaviorRelay.create()

    init {
        if (!openedAppBefore.invoke()) {
            Analytics.log(Screen.LaunchScreen, Event.AppInstalled)
        }

        // Unauthenticated users go to onboarding; the filter runs after take(1), so if the first
        // state is something else this chain completes without emitting.
        newIntents
            .flatMap { observeAuth.observeState() }
            .take(1)
            .filter { it is Auth.NotAuthenticated }
            .subscribe {
                openOnboardingActivity.accept(Unit)
                finish.accept(Unit)
            }
            .addTo(disposables)

        observeAuth.observeState()
            .take(1)
            .ofType(Auth.IsAuthenticated::class.java)
            .doOnNext {
                Analytics.log(Screen.LaunchScreen, Event.AutoLoggedIn)
            }
            .flatMapSingle {
                observeUser.observeUser().get()
            }
            .subscribe {
                errorReporting.setUserHandle(it.user.handle)
            }
            .addTo(disposables)

        // Each authenticated chain reads the onboarding flag when its state arrives, so which
        // screen opens depends on the flag's value at that moment.
        newIntents
            .flatMap { observeAuth.observeState() }
            .take(1)
            .filter { it is Auth.IsAuthenticated && didCompleteOnboarding.isComplete }
            .subscribe {
                openMainActivity.accept(Unit)
                finish.accept(Unit)
            }
            .addTo(disposables)

        newIntents
            .flatMap { observeAuth.observeState() }
            .take(1)
            .filter { it is Auth.IsAuthenticated && !didCompleteOnboarding.isComplete }
            .subscribe {
                openConnectServiceActivity.accept(Unit)
                finish.accept(Unit)
            }
            .addTo(disposables)
    }

    fun newIntentReceived() {
        newIntents.accept(Unit)
    }

    fun openMainActivity(): Observable<Unit> {
        return openMainActivity.hide()
    }

    fun openOnboardingActivity(): Observable<Unit> {
        return openOnboardingActivity.hide()
    }

    fun openConnectServiceActivity(): Observable<Unit> {
        return openConnectServiceActivity.hide()
    }

    fun finish(): Observable<Unit> {
        return finish.hide()
    }

    companion object {
        private const val ONBOARDING_LOADING_TIME = 2500L
    }
}
