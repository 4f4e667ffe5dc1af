/*
 * Stores and reads a ServiceAction on an Intent under one shared extra key.
 */
package com.talsalor.app.ext

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.talsalor.app.base.model.ServiceAction

/**
 * API 33 and above use the typed getter. Older versions cast safely instead. Both return null when
 * the extra is missing or has another type.
 */
fun Intent.getServiceAction(): ServiceAction? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra("SERVICE_EXTRA_ACTION", ServiceAction::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>("SERVICE_EXTRA_ACTION") as? ServiceAction
    }

fun Intent.putServiceAction(action: ServiceAction) {
    putExtra("SERVICE_EXTRA_ACTION", action)
}
