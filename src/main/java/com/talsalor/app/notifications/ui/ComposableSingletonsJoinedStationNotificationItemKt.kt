/*
 * Pairs a composable that draws a JoinedStationNotificationItem from mockNotificationInfo() with a
 * second composable that places it inside a Material 3 Surface.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.model.business.JoinedStationNotification

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$JoinedStationNotificationItemKt` {
    internal val `lambda$_548635707`: @Composable () -> Unit = {
        JoinedStationNotificationItem(JoinedStationNotification(mockNotificationInfo()))
    }

    internal val `lambda$_1011487830`: @Composable () -> Unit = {
        Surface(content = `lambda$_548635707`)
    }
}
