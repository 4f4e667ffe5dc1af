/*
 * Application entry point that lazily builds the root Dagger graph, injects its own fields and
 * then starts app-wide services in onCreate. Injection must come first, because every later step
 * reads lateinit fields. The RxJava error handler is installed before the Pusher and refresh
 * subscriptions start. Pusher subscriptions live in disposables and are cleared in onTerminate,
 * alongside stopping the invite handler and the player service.
 */
package com.talsalor.app.shared.app

import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import com.airbnb.epoxy.EpoxyController
import com.talsalor.app.accounts.SubscribeToCurrentUser
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.services.AnalyticService
import com.talsalor.app.auth.model.Auth
import com.talsalor.app.auth.usecase.GetRefreshableAuth
import com.talsalor.app.auth.usecase.ObserveAuth
import com.talsalor.app.auth.usecase.ObserveUser
import com.talsalor.app.auth.usecase.StoreDeviceInfo
import com.talsalor.app.notifications.usecase.HandleNotificationReceived
import com.talsalor.app.player.PlayerService
import com.talsalor.app.player.provider.spotify.usecase.RefreshSpotifyAuthorization
import com.talsalor.app.player.pusher.ConnectToPusher
import com.talsalor.app.player.pusher.observable.ObservePusherErrors
import com.talsalor.app.player.usecase.BroadcastInviteHandler
import com.talsalor.app.shared.errorReporting
import com.talsalor.app.shared.activity.ForegroundActivityMonitor
import com.talsalor.app.shared.logging.LoggingTree
import io.branch.referral.Branch
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.HttpException
import timber.log.Timber

open class TalsalorApp : Application() {

    @Inject
    lateinit var analyticServices: Provider<List<@JvmSuppressWildcards AnalyticService>>

    @Inject
    lateinit var foregroundActivityMonitor: ForegroundActivityMonitor

    @Inject
    lateinit var observeAuth: ObserveAuth

    @Inject
    lateinit var connectToPusher: ConnectToPusher

    @Inject
    lateinit var observePusherErrors: ObservePusherErrors

    @Inject
    lateinit var broadcastInviteHandler: BroadcastInviteHandler

    @Inject
    lateinit var refreshSpotifyAuthorization: RefreshSpotifyAuthorization

    @Inject
    lateinit var handleNotificationReceived: HandleNotificationReceived

    @Inject
    lateinit var getRefreshableAuth: GetRefreshableAuth

    @Inject
    lateinit var observeUser: ObserveUser

    @Inject
    lateinit var storeDeviceInfo: StoreDeviceInfo

    @Inject
    lateinit var subscribeToCurrentUser: SubscribeToCurrentUser

    /**
     * Holds only the two Pusher subscriptions from setupPusher. The subscribe calls at the end of
     * onCreate are not added, so clear does not dispose them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Declared open so a subclass can supply a different graph. The lazy block runs on first
     * access, which is the inject call in onCreate.
     */
    open val component: AppComponent by lazy {
        DaggerAppComponent
            .builder()
            .appModule(AppModule(this))
            .build()
    }

    override fun onCreate() {
        super.onCreate()

        // Any of the calls below would throw on an uninitialized lateinit field if this ran later.
        component.inject(this)

        setupTimber()
        setUpLocale()
        errorReporting.setup(this)
        setupAnalytics()
        registerActivityLifecycleCallbacks(foregroundActivityMonitor)
        broadcastInviteHandler.start()

        // After this, errors that RxJava cannot deliver to a subscriber reach onUnhandledError.
        // This includes errors from the subscribe() calls below that have no error callback.
        RxJavaPlugins.setErrorHandler(::onUnhandledError)

        setupPusher()
        configEpoxy()
        setupBranchio()
        handleNotificationReceived.createNotificationChannelIfNeeded()

        // The returned Disposables are dropped, so these three operations run to completion and
        // cannot be cancelled from here.
        getRefreshableAuth.refreshIfNeeded().subscribe()

        refreshSpotifyAuthorization().subscribe()
        storeDeviceInfo.storeIfAuthenticated().subscribe()
    }

    override fun onTerminate() {
        super.onTerminate()
        Timber.i("onTerminate")
        // Android calls onTerminate only in emulated process environments, never on a production
        // device, so this cleanup does not run on real phones.
        broadcastInviteHandler.stop()
        disposables.clear()
        PlayerService.stop(this)
        Timber.i("onTerminate done")
    }

    private fun onUnhandledError(throwable: Throwable) {
        // Only a 401 wrapped in UndeliverableException is skipped. For example,
        // UndeliverableException(HttpException 401) returns after an info log. A bare 401
        // HttpException, or a wrapped 403, is reported and logged as an error.
        val undeliverable = throwable as? UndeliverableException

        undeliverable?.cause?.let {
            if (it is HttpException && it.code() == 401) {
                Timber.i("401 Received. This is handled at the interceptor level.")
                return
            }
        }

        errorReporting.report(throwable)
        Timber.e(throwable)
    }

    private fun setupTimber() {
        // The tree is planted before the other setup steps so that their Timber calls are logged.
        Timber.plant(
            LoggingTree(
                Log.INFO
            )
        )
    }

    private fun configEpoxy() {
        // One background thread serves both model building and diffing for every EpoxyController
        // that does not set its own handlers. Nothing here quits the thread, so it lasts for the
        // life of the process.
        val handlerThread = HandlerThread("epoxy_thread").also { it.start() }
        val handler = Handler(handlerThread.looper)
        EpoxyController.defaultModelBuildingHandler = handler
        EpoxyController.defaultDiffingHandler = handler
    }

    /**
     * flatMapCompletable runs a connect for each authenticated state and a disconnect for any
     * other state. The first callback fires only if the auth stream completes. An error from a
     * connect or disconnect is logged and does not end the subscription.
     */
    protected open fun setupPusher() {
        disposables.addAll(
            observeAuth
                .observeState()
                .flatMapCompletable { auth ->
                    when (auth) {
                        is Auth.IsAuthenticated -> {
                            Timber.i("Received auth, connecting to Pusher.")
                            connectToPusher.connectWith(auth.pusherToken)
                        }
                        else -> {
                            Timber.i("Lost auth, disconnecting from Pusher.")
                            connectToPusher.disconnect()
                        }
                    }.doOnError { Timber.e(it) }.onErrorComplete()
                }
                .subscribe(
                    { Timber.i("Pusher did change state.") },
                    Timber::e
                ),
            observePusherErrors
                .observe()
                .subscribe(
                    { Timber.w("Pusher received error: $it.") },
                    Timber::e
                )
        )
    }

    @Synchronized
    private fun setupAnalytics() {
        // Calling get builds the analytics service list at this point in onCreate, not at
        // injection time.
        Analytics.setup(analyticServices.get())
    }

    private fun setUpLocale() {
        // From API 24 (N), the configuration holds a list of locales, and entry 0 is the preferred
        // one. Older versions expose a single locale. Setting the JVM default makes
        // locale-dependent formatting follow it.
        Locale.setDefault(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) resources.configuration.locales[0]
            else resources.configuration.locale
        )
    }

    private fun setupBranchio() {
        Branch.enableLogging()
        // Passing the Application sets up Branch's shared instance at launch, with logging enabled
        // just before.
        Branch.getAutoInstance(this)
    }
}
