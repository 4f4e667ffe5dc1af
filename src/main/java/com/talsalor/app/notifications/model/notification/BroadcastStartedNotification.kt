/*
 * Builds a station notification for a started broadcast. The icon follows the user's isFollowing
 * flag, and the wording follows isBroadcasting, choosing between an "is" and a "was" string.
 */
package com.talsalor.app.notifications.model.notification

import com.talsalor.app.shared.network.JsonUtil.optString
import com.google.gson.JsonObject
import com.talsalor.app.R
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.notifications.model.NotificationBaseFields
import com.talsalor.app.notifications.model.StationBasedNotification
import com.talsalor.app.shared.network.JsonUtil

class BroadcastStartedNotification(
    fields: NotificationBaseFields,
    station: DiscoveryStation,
    data: JsonObject,
) : StationBasedNotification(fields, station) {

    companion object {
        const val TYPE = "broadcast_started"
    }

    private val text = data.optString("description")

    /**
     * Only true picks the on-now icon; false and null both fall to else.
     */
    override val iconRes = when (user.isFollowing) {
        true -> R.drawable.ic_notification_show_on_now
        else -> R.drawable.ic_notification_broadcast_start
    }

    override val description = Description.Resource(
        if (user.isBroadcasting == true) {
            R.string.notifications_broadcast_started_is
        } else {
            R.string.notifications_broadcast_started_was
        },
        text?.let { ": $it" } ?: "",
    )
}
