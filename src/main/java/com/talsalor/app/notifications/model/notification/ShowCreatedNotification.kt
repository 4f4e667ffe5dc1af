/*
 * Builds a station notification for a newly scheduled show. The description formats the show name
 * and its timestamp, and the icon depends on the user's isFollowing flag.
 */
package com.talsalor.app.notifications.model.notification

import com.talsalor.app.shared.network.JsonUtil.optLong
import com.talsalor.app.shared.network.JsonUtil.optString
import com.google.gson.JsonObject
import com.talsalor.app.R
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.notifications.model.NotificationBaseFields
import com.talsalor.app.notifications.model.StationBasedNotification
import com.talsalor.app.shared.network.JsonUtil
import com.talsalor.app.shared.ui.DateTimeFormatter
import java.util.Date

class ShowCreatedNotification(
    fields: NotificationBaseFields,
    station: DiscoveryStation,
    data: JsonObject,
) : StationBasedNotification(fields, station) {

    companion object {
        const val TYPE = "show_created"
    }

    private val showName = data.optString("description") ?: ""
    /**
     * A null timestamp becomes 0L, so the date is the epoch rather than an error.
     */
    private val showDate = Date(data.optLong("show_timestamp") ?: 0L)

    /**
     * True picks the requested-scheduled icon; false and null both pick the plain scheduled one.
     */
    override val iconRes = when (user.isFollowing) {
        true -> R.drawable.ic_notification_show_requested_scheduled
        else -> R.drawable.ic_notification_show_scheduled
    }

    /**
     * The date is formatted once at construction, and the resulting value is passed as the second
     * argument after the show name.
     */
    override val description = Description.Resource(
        R.string.notifications_show_created,
        showName,
        DateTimeFormatter.recentDateTimeFormat(showDate),
    )
}
