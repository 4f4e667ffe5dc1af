package com.talsalor.app.push_notification.model.business

/**
 * Pairs ids with display names for three notification channels: general, player and on-air. Each
 * id constant sits next to the readable name that goes with it.
 */
object TalsalorNotificationConstants {
    const val GENERAL_NOTIFICATION_ID = "general"
    const val GENERAL_NOTIFICATION_NAME = "General notifications"

    const val PLAYER_NOTIFICATION_ID = "TalsalorPlayer"
    const val PLAYER_NOTIFICATION_NAME = "Talsalor music player notifications"

    const val ON_AIR_NOTIFICATION_ID = "BroadcastStarted"
    const val ON_AIR_NOTIFICATION_NAME = "On Air Notifications"
}
