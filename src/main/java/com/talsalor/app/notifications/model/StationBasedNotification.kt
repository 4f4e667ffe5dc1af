/*
 * Base for notifications tied to a station, exposing that station next to the shared fields.
 */
package com.talsalor.app.notifications.model

import com.talsalor.app.discovery.model.DiscoveryStation

abstract class StationBasedNotification(
    fields: NotificationBaseFields,
    val station: DiscoveryStation
) : Notification(fields)
