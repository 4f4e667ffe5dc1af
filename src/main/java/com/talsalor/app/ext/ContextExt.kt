/*
 * Context helpers for finding the hosting activity and for opening system screens. findActivity
 * unwraps ContextWrapper layers until it reaches a base activity, and raises an error if it runs
 * out of wrappers first. findHomeActivity narrows that result to the home activity and logs the
 * actual class when the activity is of another type. The remaining helpers start a chooser or the
 * app's notification settings.
 */
package com.talsalor.app.ext

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.shared.ui.activity.HomeActivity
import com.talsalor.app.util.Lumber

/**
 * Find the enclosing TalsalorBaseActivity.
 * If this context is a wrapper, then recursively bubble up through its base contexts to find it.
 */
internal fun Context.findActivity(): TalsalorBaseActivity =
    when (this) {
        is TalsalorBaseActivity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> error("findActivity should be called in the context of an Activity")
    }

/**
 * Returns null when the activity is of another type, but still throws, through findActivity, when
 * no activity encloses this context.
 */
internal fun Context.findHomeActivity(): HomeActivity? {
    val activity = findActivity()
    return (activity as? HomeActivity).also {
        if (it == null) {
            Lumber.w("findHomeActivity: currently on ${activity.className}")
        }
    }
}

/**
 * A null receiver yields null, and an anonymous class gives an empty simple name.
 */
val Any?.className: String?
    get() = this?.javaClass?.simpleName

internal fun Context.startIntentChooser(
    intent: Intent,
    title: String,
) {
    startActivity(Intent.createChooser(intent, title))
}

internal fun Context.openToAppNotificationSettings() {
    try {
        // The per-app notification settings screen needs Android O or later. Older versions open
        // the app details page, identified by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                // NEW_TASK lets this start even when the receiver is not an activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }
            startActivity(intent)
        } else {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.fromParts("package", packageName, null)
            }
            startActivity(intent)
        }
    } catch (_: Exception) {
        val fallbackIntent = Intent(Settings.ACTION_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(fallbackIntent)
    }
}
