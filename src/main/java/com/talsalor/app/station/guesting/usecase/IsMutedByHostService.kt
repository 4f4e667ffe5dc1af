/*
 * Shows a guesting-styled notification whenever the broadcaster event streams report that the
 * current user was muted with no option to unmute, or was allowed to unmute again. onCreate must
 * inject the fields before it subscribes to either stream. Each event becomes a PushNotification
 * that is handed to HandleNotificationReceived on the main thread. Both subscriptions live in one
 * CompositeDisposable until onDestroy clears it.
 */
package com.talsalor.app.station.guesting.usecase

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.talsalor.app.R
import com.talsalor.app.notifications.model.PushNotification
import com.talsalor.app.notifications.ui.NotificationBackgroundColor
import com.talsalor.app.notifications.usecase.HandleNotificationReceived
import com.talsalor.app.player.pusher.observable.BroadcasterEvents
import com.talsalor.app.shared.app.TalsalorApp
import com.talsalor.app.shared.usecase.IsOwnUser
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class IsMutedByHostService: Service() {

    @Inject lateinit var muted: BroadcasterEvents.Muted
    @Inject lateinit var allowedUnMute: BroadcasterEvents.AllowedUnMute
    @Inject lateinit var handleNotificationReceived: HandleNotificationReceived
    @Inject lateinit var isOwnUser: IsOwnUser

    /**
     * Lazy, so the application context is first read inside onCreate, after the service is
     * attached, rather than at construction.
     */
    private val component by lazy { getApp(this).component.serviceComponent() }
    private val disposables = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        component.inject(this)

        // Only events where canUnmute is false and IsOwnUser accepts the account pass the filter,
        // so mutes of other users or unmute-capable mutes show nothing. Under Rx rules, an error
        // from the stream or any returned Completable is logged and ends this subscription for
        // later events.
        muted.observe()
            .filter { !it.canUnmute && isOwnUser(it.account) }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { displayMutedByHostNotification() }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it, "error handling muted by host event") },
                onComplete = {}
            )
            .addTo(disposables)

        // Every allowed-unmute event is shown, with no own-user check, unlike the muted stream
        // above.
        allowedUnMute.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { displayInvitedToUnMute() }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it, "error handling invited to unmute event") },
                onComplete = {}
            )
            .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes both subscriptions so no notification is posted after the service is destroyed.
        disposables.clear()
    }

    private fun displayMutedByHostNotification(): Completable {
        return handleNotificationReceived.handle(
            buildMutedByHost(),
            NotificationBackgroundColor.Guesting
        )
    }

    private fun displayInvitedToUnMute(): Completable {
        return handleNotificationReceived.handle(
            buildInvitedToUnMute(),
            NotificationBackgroundColor.Guesting
        )
    }

    /**
     * Differs from buildInvitedToUnMute only in the string resource used as the message text.
     */
    private fun buildMutedByHost(): PushNotification {
        return PushNotification(
            "station",
            null,
            null,
            getString(R.string.guesting_muted_by_host_notification),
            emptyMap()
        )
    }

    private fun buildInvitedToUnMute(): PushNotification {
        return PushNotification(
            "station",
            null,
            null,
            getString(R.string.guesting_invited_to_un_muted_notification),
            emptyMap()
        )
    }

    private fun getApp(service: Service): TalsalorApp {
        // Throws ClassCastException if the application is not a TalsalorApp.
        return service.applicationContext as TalsalorApp
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // START_STICKY asks the system to recreate the service after killing it, which runs
        // onCreate again and resubscribes.
        return Service.START_STICKY
    }
}
