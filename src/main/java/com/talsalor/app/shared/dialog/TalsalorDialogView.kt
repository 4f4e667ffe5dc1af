/*
 * Base view for in-app dialogs that are drawn as an overlay inside the activity's content root
 * instead of in a separate window. Construction inflates a shared frame, puts the subclass content
 * in its content frame, and routes taps on the background overlay and the close button through one
 * close path. show() attaches the view and hide() clears subscriptions before detaching it.
 * Subclasses can keep the dialog open on those taps by overriding handleUserClose.
 */
package com.talsalor.app.shared.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import com.talsalor.app.R
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.view.TalsalorView
import io.reactivex.disposables.CompositeDisposable

abstract class TalsalorDialogView(
    activity: TalsalorActivity
) : TalsalorView(
    activity
) {

    private val activityRootView: ViewGroup
        get() = activity.findViewById(android.R.id.content)

    var isOpen = false
        private set

    protected val disposables = CompositeDisposable()

    init {
        inflate(context, R.layout.view_dialog, this)

        findViewById<FrameLayout>(R.id.content).addView(getContentView())

        findViewById<FrameLayout>(R.id.backgroundOverlay).setOnClickListener {
            userClosed()
        }

        findViewById<ImageButton>(R.id.close).setOnClickListener {
            userClosed()
        }
    }

    /**
     * The base init block calls this, so it runs before any subclass property initializers have
     * run.
     */
    abstract fun getContentView(): View

    /**
     * Returning true means the subclass has handled the tap and the dialog stays attached. The
     * default false lets userClosed hide it.
     */
    protected open fun handleUserClose(): Boolean = false

    protected fun inflateContentView(
        @LayoutRes contentViewRes: Int
    ): View {
        // Passing the content frame as parent gives the inflated root its layout params, and
        // attachToRoot false leaves the adding to the caller.
        return LayoutInflater
            .from(context)
            .inflate(
                contentViewRes,
                findViewById<FrameLayout>(R.id.content),
                false
            )
    }

    open fun show() {
        activityRootView.addView(this)
        isOpen = true
    }

    open fun hide() {
        // clear disposes the current subscriptions but keeps the container usable, so the dialog
        // can be shown again.
        disposables.clear()
        isOpen = false
        activityRootView.removeView(this)
    }

    private fun userClosed() {
        if (!handleUserClose()) {
            hide()
        }
    }
}
