/*
 * Lets singletons reach the foreground TalsalorActivity without keeping it alive. Resume stores a
 * weak reference, and pause clears it. The other five lifecycle callbacks do nothing.
 */
package com.talsalor.app.shared.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Registered with the application; remembers the resumed TalsalorActivity until it pauses.
 */
@Singleton
class ForegroundActivityMonitor @Inject constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so the activity can still be collected. Callers must handle null from get.
     */
    private var foregroundActivity: WeakReference<TalsalorActivity>? = null

    fun getForegroundActivity(): TalsalorActivity? = foregroundActivity?.get()

    override fun onActivityResumed(activity: Activity) {
        // A resumed activity that is not a TalsalorActivity sets the field to null rather than
        // leaving the previous one in place.
        foregroundActivity = (activity as? TalsalorActivity)?.let { WeakReference(it) }
    }

    override fun onActivityPaused(activity: Activity) {
        // Identity check, so a pause from any activity other than the stored one leaves the stored
        // reference intact.
        if (foregroundActivity?.get() === activity) {
            foregroundActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
