/*
 * Builds a station notification reminding about another show. It chooses between a "now" wording
 * and an "in" wording from the elapsed time to the payload's show timestamp.
 */
package com.talsalor.app.notifications.model.notification

import com.talsalor.app.shared.network.JsonUtil.optLong
import com.talsalor.app.shared.network.JsonUtil.optString
import com.google.gson.JsonObject
import com.talsalor.app.R
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.notifications.model.NotificationBaseFields
import com.talsalor.app.notifications.model.StationBasedNotification
import com.talsalor.app.shared.model.ElapsedTime
import com.talsalor.app.shared.network.JsonUtil
import java.util.Date

class OtherShowReminderNotification(
    fields: NotificationBaseFields,
    station: DiscoveryStation,
    data: JsonObject,
) : StationBasedNotification(fields, station) {

    companion object {
        const val TYPE = "other_show_reminder"
    }

    private val showName = data.optString("description") ?: ""
    /**
     * A null timestamp becomes 0L, giving Date(0), the epoch.
     */
    private val showDate = Date(data.optLong("show_timestamp") ?: 0L)
    /**
     * Computed once when the notification is constructed, not when it is displayed.
     */
    private val showDateElapsed = ElapsedTime.of(showDate)

    override val iconRes = R.drawable.ic_notification_other_show_reminder

    override val description = if (showDateElapsed.isNow) {
        Description.Resource(R.string.notifications_other_show_reminder_now, showName)
    } else {
        // The ElapsedTime object itself is passed as the second format argument.
        Description.Resource(R.string.notifications_other_show_reminder_in, showName, showDateElapsed)
    }
}
