/*
 * Builds a station notification saying a broadcaster was removed, formatting the station name and
 * the payload's "description" into one string resource.
 */
package com.talsalor.app.notifications.model.notification

import com.talsalor.app.shared.network.JsonUtil.optString
import com.google.gson.JsonObject
import com.talsalor.app.R
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.notifications.model.NotificationBaseFields
import com.talsalor.app.notifications.model.StationBasedNotification
import com.talsalor.app.shared.network.JsonUtil

class BroadcasterRemovedNotification(
    fields: NotificationBaseFields,
    station: DiscoveryStation,
    data: JsonObject,
) : StationBasedNotification(fields, station) {

    companion object {
        const val TYPE = "broadcaster_removed"
    }

    /**
     * Empty string when optString gives null, which keeps the second format argument non-null.
     */
    private val showName = data.optString("description") ?: ""

    override val iconRes = R.drawable.ic_notification_broadcaster

    /**
     * The station name comes first and the show name second, and that order must match the
     * resource's placeholders.
     */
    override val description = Description.Resource(
        R.string.notifications_broadcaster_removed,
        station.name,
        showName,
    )
}
