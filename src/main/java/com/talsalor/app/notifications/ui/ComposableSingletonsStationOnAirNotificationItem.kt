/*
 * Renders a sample on-air station notification through StationOnAirNotificationItem and wraps it
 * in a Surface as a second lambda.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.model.business.StationOnAirNotification

object `ComposableSingletons$StationOnAirNotificationItemKt` {
    /**
     * Passes a title string to mockNotificationInfo, while the off-air sample calls it with no
     * arguments.
     */
    internal val `lambda$_1819100869`: @Composable () -> Unit = {
        val model = StationOnAirNotification(
                message = "Come listen to sleep token",
                notificationInfo = mockNotificationInfo("Sleep Token"),
        )
        StationOnAirNotificationItem(model)
    }

    internal val `lambda$_332998602`: @Composable () -> Unit = {
        Surface(content = `lambda$_1819100869`)
    }
}
