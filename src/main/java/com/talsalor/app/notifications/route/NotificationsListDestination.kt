/*
 * Gives the notifications list screen the route string used for navigation.
 */
package com.talsalor.app.notifications.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object NotificationsListDestination : TalsalorDestination {
    override val route = "notificationsRoute"
}
