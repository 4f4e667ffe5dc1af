/*
 * Holds one notification option: its key and on/off status, plus optional header and example text.
 */
package com.talsalor.app.shared.model

data class NotificationSetting(
    val header: String? = null,
    val key: String,
    val status: Boolean,
    val example: String? = null
)
