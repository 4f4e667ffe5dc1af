/*
 * Shows an in-app banner for a push notification over the current activity's content. The banner
 * is inflated, given a background for its color, made clickable, slid into place and removed after
 * a fixed time. Each call adds its own banner and its own timed removal, so calls made close
 * together overlap in the content frame.
 */
package com.talsalor.app.shared.ui

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.hbb20.R as CountryR
import com.talsalor.app.R
import com.talsalor.app.notifications.model.PushNotification
import com.talsalor.app.notifications.model.getActionIntent
import com.talsalor.app.notifications.ui.NotificationBackgroundColor
import javax.inject.Inject

class ForegroundNotificationManager @Inject constructor(private val activity: Activity) {
    companion object {
        private const val NOTIFICATION_SHOW_PERIOD = 3000L
        private const val NOTIFICATION_ANIMATION_PERIOD = 1000L
    }

    /**
     * These getters read from the activity on every access and cache nothing, so the content root
     * and dimensions are looked up afresh on each use.
     */
    private val layoutInflater: LayoutInflater
        get() = activity.layoutInflater

    private val rootView: ViewGroup
        get() = activity.findViewById(android.R.id.content)

    private val initialNotificationY: Float
        get() = activity.resources.getDimension(R.dimen.foreground_notification_initial_y)

    private val finalNotificationY: Float
        get() = activity.resources.getDimension(R.dimen.foreground_notification_y)

    fun show(notification: PushNotification, backgroundColor: NotificationBackgroundColor) {
        // The root is passed for layout params only and the view is not attached here, because it
        // is added below with full-width, wrap-height params.
        val view = layoutInflater.inflate(R.layout.view_foreground_notification, rootView, false)
        view.findViewById<ImageView>(R.id.notification_background).setBackgroundResource(
            when (backgroundColor) {
                NotificationBackgroundColor.General -> R.drawable.foreground_notification_general_background
                NotificationBackgroundColor.Guesting -> R.drawable.foreground_notification_guesting_background
            }
        )
        view.findViewById<TextView>(CountryR.id.text).text = notification.text
        // Tapping launches the notification's action intent; the tap does not remove the banner.
        view.setOnClickListener { activity.startActivity(notification.getActionIntent(activity)) }
        rootView.addView(view, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

        // Slides from the initial to the final Y over 1 s with ease-in-out; there is no slide-out.
        ObjectAnimator.ofFloat(view, "translationY", initialNotificationY, finalNotificationY).also {
            it.duration = NOTIFICATION_ANIMATION_PERIOD
            it.interpolator = AccelerateDecelerateInterpolator()
        }.start()

        // Removal is timed from show, not from the end of the slide: the banner moves for 1 s,
        // rests for 2 s, then disappears at 3 s.
        rootView.postDelayed({ rootView.removeView(view) }, NOTIFICATION_SHOW_PERIOD)
    }
}
