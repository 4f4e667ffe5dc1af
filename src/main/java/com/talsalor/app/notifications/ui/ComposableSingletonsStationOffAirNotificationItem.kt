/*
 * Renders a sample off-air station notification through StationOffAirNotificationItem and wraps
 * that rendering in a Surface as a second lambda.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.model.business.StationOffAirNotification

object `ComposableSingletons$StationOffAirNotificationItemKt` {
    internal val `lambda$_1647010521`: @Composable () -> Unit = {
        val model = StationOffAirNotification(
                message = "Come listen to sleep token",
                notificationInfo = mockNotificationInfo(),
        )
        StationOffAirNotificationItem(model)
    }

    /**
     * The model lambda is read when the Surface composes, so the Surface shows whatever that
     * composable emits.
     */
    internal val `lambda$568125794`: @Composable () -> Unit = {
        Surface(content = `lambda$_1647010521`)
    }
}
