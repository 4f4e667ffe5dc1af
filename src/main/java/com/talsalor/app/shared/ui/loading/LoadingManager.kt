/*
 * Keeps at most one non-cancelable loading dialog for the activity: show dismisses any open dialog
 * before building a new one around a LoadingView, and hide dismisses and clears it.
 */
package com.talsalor.app.shared.ui.loading

import android.app.Activity
import android.app.AlertDialog
import android.view.WindowManager

import androidx.annotation.StringRes

import com.talsalor.app.R

import javax.inject.Inject

class LoadingManager @Inject constructor(private val activity: Activity) {

  private var dialog: AlertDialog? = null

  fun show(@StringRes messageRes: Int) {
    if (dialog != null) {
      hide()
    }

    dialog = AlertDialog.Builder(activity)
      .setView(
        LoadingView(activity)
          .apply { setMessage(messageRes) }
      )
      .setCancelable(false)
      .show()
      .apply {
        window?.let { window ->
          val lp = WindowManager.LayoutParams()
          // Copying the current attributes first means only the width changes, and toInt
          // truncates, so 280.7 px gives 280.
          lp.copyFrom(window.attributes)
          lp.width = activity.resources.getDimension(R.dimen.progress_dialog_width).toInt()
          window.attributes = lp
        }
      }
  }

  fun hide() {
    dialog?.dismiss()
    dialog = null
  }
}
