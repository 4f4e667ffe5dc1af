/*
 * Base FrameLayout for app views that reaches its hosting activity by casting its context and
 * exposes that activity's shared helpers. The component and image loader are read from the
 * activity on every access. The message, loading and permission helpers are built lazily, once per
 * view. swapContent replaces a container's content with a single view.
 */
package com.talsalor.app.shared.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.talsalor.app.shared.activity.ActivityComponent
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.shared.ui.CustomTypefaceSpan
import com.talsalor.app.shared.ui.ImageLoader
import com.talsalor.app.shared.ui.MessageManager
import com.talsalor.app.shared.ui.semiBoldTypefaceSpan
import com.talsalor.app.shared.ui.loading.LoadingManager
import com.talsalor.app.shared.ui.loading.RequestPermissions

abstract class TalsalorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Throws ClassCastException unless the view's context is a TalsalorActivity itself, not a
     * wrapper around one.
     */
    open val activity: TalsalorActivity
        get() = context as TalsalorActivity

    protected val component: ActivityComponent
        get() = activity.component

    protected val imageLoader: ImageLoader
        get() = activity.imageLoader

    /**
     * Built on first access, so the activity cast runs then rather than at construction.
     */
    val messageManager: MessageManager by lazy {
        MessageManager(activity)
    }

    protected val loadingManager: LoadingManager by lazy {
        LoadingManager(activity)
    }

    protected val requestPermissions: RequestPermissions by lazy {
        RequestPermissions(activity)
    }

    protected val semiBoldTypefaceSpan: CustomTypefaceSpan by lazy { context.semiBoldTypefaceSpan }

    /**
     * Does nothing when forView is already the first child, unless force is set, in which case it
     * is re-added anyway. forView must not belong to another parent, or addView throws.
     */
    fun ViewGroup.swapContent(forView: View, force: Boolean = false) {
        if (force || forView != this.getChildAt(0)) {
            removeAllViews()
            addView(forView)
        }
    }

}
