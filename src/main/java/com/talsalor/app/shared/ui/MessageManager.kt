/*
 * Shows short user messages as long-duration Snackbars on the injected activity's content view.
 * Both the resource-id and string overloads end in one Snackbar path, so messages and errors
 * currently look the same. Resources and the root view are read from the activity on each call.
 */
package com.talsalor.app.shared.ui

import android.app.Activity
import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class MessageManager @Inject constructor(private val activity: Activity) {
    private val resources: Resources
        get() = activity.resources

    /**
     * android.R.id.content is the activity's content container, so it only exists once the
     * activity has a content view.
     */
    private val rootView: View
        get() = activity.findViewById<View>(android.R.id.content)

    fun showMessage(@StringRes messageRes : Int) {
        resources.getString(messageRes).let { showMessage(it) }
    }

    fun showMessage(message : String) {
        showSnackbar(message)
    }

    fun showError(@StringRes errorRes: Int) {
        resources.getString(errorRes).let { showError(it) }
    }

    fun showError(message: String) {
        showSnackbar(message)
    }

    private fun showSnackbar(text : String) {
        Snackbar.make(rootView, text, Snackbar.LENGTH_LONG).show()
    }
}
