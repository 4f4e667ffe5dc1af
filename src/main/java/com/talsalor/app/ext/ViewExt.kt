/*
 * Shows long or short Toast messages from a Context, taking text as a string or a string resource
 * id. Each call creates a new toast, and all of them are marked for the UI thread.
 */
package com.talsalor.app.ext

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.annotation.UiThread

@UiThread
fun Context.showLongToast(message: String) {
  Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

@UiThread
fun Context.showLongToast(@StringRes messageRes: Int) {
  Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show()
}

@UiThread
fun Context.showShortToast(message: String) {
  Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@UiThread
fun Context.showShortToast(@StringRes messageRes: Int) {
  Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
}
