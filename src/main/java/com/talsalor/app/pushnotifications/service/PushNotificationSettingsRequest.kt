/*
 * Serializes to a JSON body whose update field maps each setting key to 1 (on) or 0 (off).
 */
package com.talsalor.app.pushnotifications.service

import com.google.gson.annotations.SerializedName

data class PushNotificationSettingsRequest(@SerializedName("update") val notificationsToUpdate: Map<String, Int>) {

    /**
     * Builds a one-entry map, so ("k", true) gives {"k": 1}.
     */
    constructor(key: String, status: Boolean) : this(
        mapOf(key to status.toInt())
    )

}

private fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}
