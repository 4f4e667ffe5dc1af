/*
 * Builds a station notification for a new follower, with a fixed icon and a description that takes
 * no arguments. Unlike the other station notifications here, it takes no JSON payload.
 */
package com.talsalor.app.notifications.model.notification

import com.talsalor.app.R
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.notifications.model.NotificationBaseFields
import com.talsalor.app.notifications.model.StationBasedNotification

class FollowerNotification(
    fields: NotificationBaseFields,
    station: DiscoveryStation,
) : StationBasedNotification(fields, station) {

    companion object {
        const val TYPE = "accounts_follow"
    }

    override val iconRes = R.drawable.ic_notification_follower

    override val description = Description.Resource(R.string.notifications_follower)
}
