/*
 * Publishes whether the app is in the foreground, meaning at least one activity is between its
 * start and stop callbacks. Each subscription to the `Observable.create` source registers a
 * lifecycle callback adapter on the Application. That adapter tracks started activities and emits
 * Foreground or Background after every change. `distinctUntilChanged` keeps only actual
 * transitions before the stream goes through `remember`.
 */
package com.talsalor.app.shared.usecase

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.talsalor.app.shared.rx.remember
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ForegroundState
@Inject
constructor(val app: Application) {
    // Callbacks are registered only when this source is subscribed, so activities started before
    // that are not counted.
    val observe =
        Observable
            .create<RunningState> { emitter ->
                app.registerActivityLifecycleCallbacks(RxActivityLifecycleCallbacksAdapter(emitter))
            }.distinctUntilChanged()
            .remember()

    // The set is keyed by hash code, so starting the same instance twice counts once and a single
    // stop removes it.
    private class RxActivityLifecycleCallbacksAdapter(val emitter: ObservableEmitter<RunningState>) :
        Application.ActivityLifecycleCallbacks {
        /**
         * Hash codes of the currently started Activities
         */
        val currentRunningActivities = mutableSetOf<Int>()

        /**
         * Emits Foreground while any activity is started, Background otherwise
         */
        private fun emit() {
            // Once the subscriber has disposed, state changes are still tracked but no longer
            // emitted.
            if (emitter.isDisposed) return

            Timber.i("RunningActivitiesCount: ${currentRunningActivities.count()}")
            // With activities A and B, B usually starts before A stops, so the set goes {A},
            // {A,B}, {B} and stays Foreground through the switch.
            emitter.onNext(if (currentRunningActivities.isEmpty()) RunningState.Background else RunningState.Foreground)
        }

        private fun addActivity(activity: Activity) {
            Timber.v("Currently adding activity(${activity::class.java.name})")
            currentRunningActivities.add(activity.hashCode())
            Timber.v("RunningActivityCount: ${currentRunningActivities.count()}")
            emit()
        }

        private fun removeActivity(activity: Activity) {
            Timber.v("Currently removing activity(${activity::class.java.name})")
            currentRunningActivities.remove(activity.hashCode())
            Timber.v("RunningActivityCount: ${currentRunningActivities.count()}")
            emit()
        }

        override fun onActivityStarted(activity: Activity) {
            addActivity(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            removeActivity(activity)
        }

        // Only start and stop affect the count, so the remaining callbacks do nothing.
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    }
}
