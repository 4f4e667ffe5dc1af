/*
 * Keeps a playback notification in step with the player and stops itself after a period without
 * playback. On creation it injects its dependencies and hands itself to the notification manager.
 * It then combines the player's playing type with its isPlaying stream to pick the notification
 * state. Each isPlaying emission cancels any pending inactivity timer and, when paused, starts a
 * new one. Commands arrive as Action extras on start intents built by the companion helpers, and
 * each becomes a Completable on the player.
 */
package com.talsalor.app.player

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import com.talsalor.app.player.model.PlayingType
import com.talsalor.app.shared.app.TalsalorApp
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random
import timber.log.Timber

class PlayerService : Service() {

    private val disposables = CompositeDisposable()
    /**
     * Held apart from disposables so the timer can be cancelled and replaced without touching the
     * long-lived subscriptions.
     */
    private var inactivityTimerDisposable: Disposable? = null

    @Inject
    lateinit var talsalorPlayer: TalsalorPlayer

    @Inject
    lateinit var playerNotificationManager: PlayerNotificationManager

    /**
     * Lazy, so the application component is first read during onCreate, when applicationContext is
     * available.
     */
    private val component by lazy {
        getApp(this).component.serviceComponent()
    }

    override fun onBind(intent: Intent): Nothing? = null

    override fun onCreate() {
        super.onCreate()
        Timber.i("Creating PlayerService.")
        // Must precede any use of the lateinit fields below, which throw if read before injection.
        component.inject(this)
        playerNotificationManager.service = this

        // combineLatest emits once both streams have emitted, then on every change of either; e.g.
        // a Station with isPlaying false gives ForStation(station, false).
        Observables.combineLatest(
            talsalorPlayer.observePlayingType(),
            talsalorPlayer.isPlaying
        )
            .map { (playingType, isPlaying) ->
                when (playingType) {
                    is PlayingType.Station -> PlayerNotificationManager.State.Showing.ForStation(
                        playingType.station,
                        isPlaying
                    )
                    is PlayingType.Show -> PlayerNotificationManager.State.Showing.ForShow(
                        playingType.show,
                        isPlaying
                    )
                    // None hides the notification whatever isPlaying says.
                    PlayingType.None -> PlayerNotificationManager.State.Hidden
                }
            }
            .subscribe { state ->
                playerNotificationManager.state = state
            }
            .addTo(disposables)

        // Disposing first keeps at most one timer alive across repeated pause/play toggles; a true
        // value only cancels it.
        talsalorPlayer.isPlaying.subscribe { isPlaying ->
            inactivityTimerDisposable?.dispose()

            if (!isPlaying) {
                startInactivityTimerToStopService()
            }
        }.addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        inactivityTimerDisposable?.dispose()
        inactivityTimerDisposable = null
        disposables.clear()
        // Runs after clear(), so this stop is not disposed with the others; stopService is false
        // here, so stopSelf is not called again.
        stopPlayer().subscribe()
    }

    // Stops playback and the service when the app's task is removed
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopPlayer(stopService = true, shouldClose = true).subscribe()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The safe cast gives null for a missing extra, so a plain start intent only keeps the
        // service running.
        val action = intent?.getSerializableExtra(EXTRA_ACTION) as? Action
        action?.let {
            when (action) {
                Action.Play -> talsalorPlayer.resume()
                Action.Pause -> talsalorPlayer.pause()
                Action.Stop -> stopPlayer(stopService = true, shouldClose = true)
                Action.Clear -> clearPlayerNotification()
            }
                .subscribe({}, Timber::e)
        }
        // START_STICKY can bring the service back with a null intent, which the null checks above
        // absorb.
        return START_STICKY
    }

    /**
     * onErrorComplete swallows a logged stop failure, so the second doOnComplete still runs and
     * the service can stop. The notification is kept only when stopping without closing, as the
     * inactivity timer does.
     */
    private fun stopPlayer(stopService: Boolean = false, shouldClose: Boolean = false): Completable {
        return talsalorPlayer.stop(shouldClose)
            .doOnComplete {
                Timber.i("Stopped playback stopService=$stopService shouldClose=$shouldClose")
            }
            .doOnError(Timber::e)
            .onErrorComplete()
            .doOnComplete {
                if (stopService) {
                    if (!shouldClose) {
                        playerNotificationManager.keepNotificationWhenServiceStops()
                    }
                    stopSelf()
                }
            }
    }

    private fun startInactivityTimerToStopService() {
        // Fires once after STOP_RESET_TIME minutes (5), then stops playback and the service while
        // keeping the notification.
        inactivityTimerDisposable = Observable
            .timer(STOP_RESET_TIME, TimeUnit.MINUTES)
            .doOnEach { Timber.i("Stopping player service due to inactivity") }
            .flatMapCompletable { stopPlayer(stopService = true) }
            .subscribe()
    }

    private fun clearPlayerNotification() = Completable.fromAction {
        playerNotificationManager.clearNotification()
    }

    enum class Action {
        Play,
        Pause,
        Stop,
        Clear
    }

    companion object {

        private const val EXTRA_ACTION = "action"

        private const val STOP_RESET_TIME = 5L

        fun start(context: Context) {
            context.startService(getIntent(context))
        }

        /**
         * Sends Clear, which only clears the notification; the service itself keeps running.
         */
        fun stop(context: Context) {
            val intent = getIntent(context)
                .putExtra(EXTRA_ACTION, Action.Clear)
            context.startService(intent)
        }

        private fun getIntent(context: Context) = Intent(context, PlayerService::class.java)

        /**
         * A random request code keeps each action's PendingIntent distinct, so FLAG_UPDATE_CURRENT
         * does not overwrite another action's extra.
         */
        fun getActionIntent(context: Context, action: Action): PendingIntent {
            return PendingIntent.getService(
                context,
                Random.nextInt(),
                getIntent(context).putExtra(EXTRA_ACTION, action),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    private fun getApp(service: Service) = service.applicationContext as TalsalorApp
}
