/*
 * Same shape as StationBasedNotification but a separate type, so code can tell the two kinds
 * apart.
 */
package com.talsalor.app.notifications.model

import com.talsalor.app.discovery.model.DiscoveryStation

abstract class StationChatBasedNotification(
    fields: NotificationBaseFields,
    val station: DiscoveryStation
) : Notification(fields)
