/*
 * Builds the notification shown when a station's show has been changed, taking the show's name and
 * time from the notification's JSON data payload. The icon and the formatted description are
 * computed once, when the object is constructed, alongside the base fields and station passed to
 * StationBasedNotification.
 */
package com.talsalor.app.notifications.model.notification

import com.talsalor.app.shared.network.JsonUtil.optLong
import com.talsalor.app.shared.network.JsonUtil.optString
import com.google.gson.JsonObject
import com.talsalor.app.R
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.notifications.model.Notification
import com.talsalor.app.notifications.model.NotificationBaseFields
import com.talsalor.app.notifications.model.StationBasedNotification
import com.talsalor.app.shared.network.JsonUtil
import com.talsalor.app.shared.ui.DateTimeFormatter
import java.util.Date

class ShowUpdatedNotification(
    fields: NotificationBaseFields,
    station: DiscoveryStation,
    data: JsonObject
) : StationBasedNotification(
    fields,
    station
) {

    /**
     * A missing description becomes an empty string, so the description below never receives null.
     */
    private val showName = data.optString("description").orEmpty()
    /**
     * The raw value is passed straight to Date, so it is treated as milliseconds. When optLong
     * yields null, the fallback of 0 gives the Unix epoch.
     */
    private val showDate = Date(data.optLong("show_timestamp") ?: 0L)

    override val iconRes = R.drawable.ic_notification_show_rescheduled

    /**
     * The string resource is filled with the show name first and the formatted show time second.
     */
    override val description =
        Notification.Description.Resource(
            R.string.notifications_show_updated,
            showName,
            DateTimeFormatter.recentDateTimeFormat(showDate)
        )

    companion object {
        const val TYPE = "show_updated"
    }
}
