/*
 * Builds the notification for a shared station. It carries no data of its own beyond the base
 * fields and station, so its icon and description are fixed.
 */
package com.talsalor.app.notifications.model.notification

import com.talsalor.app.R
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.notifications.model.Notification
import com.talsalor.app.notifications.model.NotificationBaseFields
import com.talsalor.app.notifications.model.StationBasedNotification

class StationSharedNotification(
    fields: NotificationBaseFields,
    station: DiscoveryStation
) : StationBasedNotification(
    fields,
    station
) {

    override val iconRes = R.drawable.ic_notification_station_shared
    /**
     * The resource is passed without format arguments.
     */
    override val description = Notification.Description.Resource(R.string.notifications_station_shared)

    companion object {
        const val TYPE = "station_shared"
    }
}
