/*
 * Filter choices for the notification list, each paired with the string resource used as its
 * label.
 */
package com.talsalor.app.notifications.model.business

import androidx.annotation.StringRes
import com.talsalor.app.R

enum class NotificationFilter(@StringRes val textRes: Int) {
    ALL(R.string.notifications_filter_all),
    MENTIONS(R.string.notifications_filter_mentions)
}
