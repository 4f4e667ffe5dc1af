/*
 * The navigation destination for push notification settings, found by its fixed route string.
 */
package com.talsalor.app.settings.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object PushNotificationsSettingsDestination : TalsalorDestination {
    override val route = "push_notifications_settings_route"
}
