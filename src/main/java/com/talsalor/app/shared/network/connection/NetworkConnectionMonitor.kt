/*
 * Measures server latency by pinging on a timer while the app is in the foreground, and classifies
 * the connection from the most recent ten results. Each classification is fed back into pingRate,
 * so Slow speeds pinging to every second and Good restores every five seconds. switchMap restarts
 * the timer whenever the rate or foreground state changes, and backgrounding stops pinging.
 */
package com.talsalor.app.shared.network.connection

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.shared.network.connection.NetworkConnection.Good
import com.talsalor.app.shared.network.connection.NetworkConnection.Slow
import com.talsalor.app.shared.rx.remember
import com.talsalor.app.shared.rx.rollingBuffer
import com.talsalor.app.shared.usecase.ForegroundState
import com.talsalor.app.shared.usecase.RunningState
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import timber.log.Timber

@Singleton
class NetworkConnectionMonitor @Inject constructor(
    foregroundState: ForegroundState,
    private val pingService: PingService
) {

    /**
     * Ping interval in milliseconds, observed by the timer in networkConnection.
     */
    val pingRate = BehaviorRelay.createDefault<Long>(REGULAR_INTERVAL)

    val networkConnection: Observable<NetworkConnection>

    init {
        networkConnection = foregroundState.observe
            .switchMap { foregrounded ->
                when (foregrounded) {
                    RunningState.Foreground -> pingRate.switchMap { interval -> Observable.interval(interval, TimeUnit.MILLISECONDS) }
                    RunningState.Background -> Observable.empty()
                }
            }
            .flatMapSingle { pingServerForLatency().onErrorReturn { SLOW_LATENCY_THRESHOLD } }
            .startWith(Observable.fromArray(* emptyBuffer))
            .rollingBuffer(PING_RESULTS_LIMIT)
            .doAfterNext { Timber.i("Network Ping Times: $it") }
            .map { pings -> if (pings.count { it >= SLOW_LATENCY_THRESHOLD } > MAX_SLOW_PINGS) Slow else Good }
            .distinctUntilChanged()
            .remember()

        // Closes the feedback loop by pushing each new classification's interval into pingRate.
        networkConnection.subscribe {
            when (it) {
                Slow -> {
                    pingRate.accept(FAST_INTERVAL)
                }
                Good -> {
                    pingRate.accept(REGULAR_INTERVAL)
                }
            }
        }
    }

    /**
     * The start time is taken when this method is called, just before subscribing. A failed ping
     * counts as 1400 ms, double the slow threshold.
     */
    private fun pingServerForLatency(): Single<Duration> {
        return Single.just(System.currentTimeMillis())
            .flatMap {
                pingService.ping()
                    .toSingle { (System.currentTimeMillis() - it).milliseconds }
            }
            .onErrorReturnItem(SLOW_LATENCY_THRESHOLD * 2)
    }

    companion object {
        private val emptyBuffer = Array(PING_RESULTS_LIMIT) { Duration.ZERO }
        private const val REGULAR_INTERVAL: Long = 5_000
        private const val FAST_INTERVAL: Long = 1_000
        private const val PING_RESULTS_LIMIT: Int = 10
        private val SLOW_LATENCY_THRESHOLD: Duration = 700.milliseconds
        private const val MAX_SLOW_PINGS = 2
    }
}
