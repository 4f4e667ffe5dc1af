/*
 * A banner that reports a slow network connection by attaching itself to the activity's content
 * root and detaching when the connection is good again. All behavior runs through the
 * networkConnection setter, which calls show or hide only when the value actually changes.
 */
package com.talsalor.app.shared.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.shared.network.connection.NetworkConnection
import com.talsalor.app.shared.ui.Insets.addSystemWindowInsetToMargin
import com.talsalor.app.shared.view.TalsalorView

class NetworkConnectionPopupView(activity: Activity) : TalsalorView(activity) {

    private val activityRootView
        get() = activity.findViewById<View>(android.R.id.content) as ViewGroup

    var networkConnection: NetworkConnection = NetworkConnection.Good
        set(value) {
            // Repeating the current value does nothing, so the text is not reset and the view is
            // not re-added.
            if (field != value) {
                when (value) {
                    NetworkConnection.Slow -> {
                        findViewById<TextView>(R.id.connectionText).setText(R.string.poor_connection)
                        show()
                    }
                    NetworkConnection.Good -> {
                        hide()
                    }
                    else -> {
                    }
                }
            }
            field = value
        }

    private fun show() {
        // A view that already has a parent cannot be added again, so a popup that is already
        // showing stays as it is.
        if (parent != null) return
        activityRootView.addView(this)
        // Pushes the banner down by the top system inset so it does not sit under the status bar
        // or cutout.
        addSystemWindowInsetToMargin(top = true)
    }

    private fun hide() {
        activityRootView.removeView(this)
    }

    init {
        FrameLayout.inflate(context, R.layout.view_network_connection, this)
    }
}
