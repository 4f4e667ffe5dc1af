/*
 * Builds a station notification for a cancelled show, placing the payload's "description" as the
 * show name into a fixed string resource under a fixed icon.
 */
package com.talsalor.app.notifications.model.notification

import com.talsalor.app.shared.network.JsonUtil.optString
import com.google.gson.JsonObject
import com.talsalor.app.R
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.notifications.model.NotificationBaseFields
import com.talsalor.app.notifications.model.StationBasedNotification
import com.talsalor.app.shared.network.JsonUtil

class ShowCancelledNotification(
    fields: NotificationBaseFields,
    station: DiscoveryStation,
    data: JsonObject,
) : StationBasedNotification(fields, station) {

    companion object {
        const val TYPE = "show_cancelled"
    }

    /**
     * Empty string when optString gives null, so the format argument is never null.
     */
    private val showName = data.optString("description") ?: ""

    override val iconRes = R.drawable.ic_notification_show_cancelled

    override val description = Description.Resource(R.string.notifications_show_cancelled, showName)
}
