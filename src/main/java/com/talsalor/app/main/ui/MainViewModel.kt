/*
 * Turns screen inputs into navigation events for the main screen. Launch intents and links from
 * branchioDeeplinkManager are routed to station, show or profile events. Intents with a
 * google.message_id extra become push-notification actions. User updates go to a replaying relay,
 * clicks become own-profile events, and each screen start subscribes the current user, which
 * onCleared undoes.
 */
package com.talsalor.app.main.ui

import android.content.Intent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.accounts.SubscribeToCurrentUser
import com.talsalor.app.auth.usecase.ObserveUser
import com.talsalor.app.main.usecase.BranchioDeeplinkManager
import com.talsalor.app.main.usecase.DeepLinkRouter
import com.talsalor.app.notifications.model.PushNotification
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.rx.filterMap
import com.talsalor.app.shared.rx.get
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class MainViewModel @Inject constructor(
    private val observeUser: ObserveUser,
    private val deepLinkRouter: DeepLinkRouter,
    private val subscribeToCurrentUser: SubscribeToCurrentUser,
    branchioDeeplinkManager: BranchioDeeplinkManager
) : BaseViewModel() {
    /**
     * Behavior relay, so it replays the latest launch intent to each subscriber; both init
     * pipelines read from it.
     */
    private val launchIntents = BehaviorRelay.create<Intent>()
    private val userClicks = PublishRelay.create<Click>()
    private val screenStarts = PublishRelay.create<Unit>()

    /**
     * Behavior relay, so a view that subscribes late gets the most recent user at once.
     */
    private val user = BehaviorRelay.create<User>()
    private val openStation = PublishRelay.create<Station.Id>()
    private val openShow = PublishRelay.create<Show.Id>()
    private val openProfile = PublishRelay.create<User.Id>()
    private val openOwnProfile = PublishRelay.create<User.Id>()
    private val openPushNotificationAction = PublishRelay.create<PushNotification>()

    /**
     * The deep-link chain routes each URI through deepLinkRouter.route and passes the resulting
     * action to handleDeepLinkAction.
     */
    init {
        // Handle DeepLink
        launchIntents
            .filterMap { it.data }
            .mergeWith(branchioDeeplinkManager.deeplinks)
            .flatMapSingle(deepLinkRouter::route)
            .subscribe(::handleDeepLinkAction)
            .addTo(disposables)

        // Handle Push Notification Intent
        launchIntents
            .filter { it.extras?.get("google.message_id") != null }
            .subscribe { launchIntent ->
                handleNotificationIntent(launchIntent)?.let {
                    // Emitted only when the intent has extras, since handleNotificationIntent
                    // returns null otherwise.
                    openPushNotificationAction.accept(it)
                }
            }
            .addTo(disposables)

        // Manage user
        observeUser.observeUser()
            .subscribe { user.accept(it.user) }
            .addTo(disposables)

        // Each click looks the user up again through observeUser().get() and emits that user's id,
        // rather than the value cached in user.
        userClicks
            .flatMapSingle { observeUser.observeUser().get() }
            .map { it.user.id }
            .subscribe { openOwnProfile.accept(it) }
            .addTo(disposables)

        // toSingleDefault(Unit) turns the subscribe Completable into a Single, so flatMapSingle
        // can run one subscription per screen start; failures are only logged.
        screenStarts
            .flatMapSingle { subscribeToCurrentUser.subscribeToCurrentUser().toSingleDefault(Unit) }
            .subscribeBy(
                onError = Timber::e
            )
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribes the current user after the base cleanup; this subscription is not added to
        // disposables, and its errors are only logged.
        subscribeToCurrentUser
            .unsubscribe()
            .subscribeBy(
                onError = Timber::e
            )
    }

    fun onLaunchIntentReceived(value: Intent) = launchIntents.accept(value)

    fun userClicked() = userClicks.accept(Click)

    fun screenStarted() = screenStarts.accept(Unit)

    /**
     * hide() exposes the relays as plain Observables, so views cannot push values into them.
     */
    fun user(): Observable<User> = user.hide()

    fun openStation(): Observable<Station.Id> = openStation.hide()

    fun openShow(): Observable<Show.Id> = openShow.hide()

    fun openProfile(): Observable<User.Id> = openProfile.hide()

    fun openOwnProfile(): Observable<User.Id> = openOwnProfile.hide()

    fun openPushNotificationAction(): Observable<PushNotification> =
        openPushNotificationAction.hide()

    /**
     * Sends each routed action to its matching output relay.
     */
    private fun handleDeepLinkAction(action: DeepLinkRouter.Action) {
        when (action) {
            is DeepLinkRouter.Action.OpenStation -> openStation.accept(action.stationId)
            is DeepLinkRouter.Action.OpenShow -> openShow.accept(action.showId)
            is DeepLinkRouter.Action.OpenProfile -> openProfile.accept(action.accountId)
            // None produces no navigation event.
            DeepLinkRouter.Action.None -> Unit
        }
    }

    private fun handleNotificationIntent(intent: Intent): PushNotification? {
        Timber.i("Opening push notification intent")
        val extras = intent.extras ?: return null

        // Title and text are left empty, and a missing type becomes an empty string. Data copies
        // every extra as a string, google.message_id included, and a null value becomes "null".
        return PushNotification(
            type = extras.getString("type", ""),
            action = extras.getString("action"),
            title = "",
            text = "",
            data = extras.keySet().associateWith { extras[it].toString() }
        )
    }
}
