/*
 * Builds a station notification announcing a broadcast invite, showing the payload's "description"
 * field as the show name inside a fixed string resource.
 */
package com.talsalor.app.notifications.model.notification

import com.talsalor.app.shared.network.JsonUtil.optString
import com.google.gson.JsonObject
import com.talsalor.app.R
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.notifications.model.NotificationBaseFields
import com.talsalor.app.notifications.model.StationBasedNotification
import com.talsalor.app.shared.network.JsonUtil

class BroadcastInviteCreatedNotification(
    fields: NotificationBaseFields,
    station: DiscoveryStation,
    data: JsonObject,
) : StationBasedNotification(fields, station) {

    companion object {
        const val TYPE = "broadcast_invite_created"
    }

    /**
     * Empty string when optString gives null, so the format argument is never null.
     */
    private val showName = data.optString("description") ?: ""

    override val iconRes = R.drawable.ic_notification_broadcast_invite

    /**
     * Only the show name is passed as a format argument; the station name is not.
     */
    override val description = Description.Resource(R.string.notifications_broadcast_invite_created, showName)
}
