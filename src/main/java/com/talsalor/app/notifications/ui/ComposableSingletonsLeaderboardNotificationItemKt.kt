/*
 * Renders a LeaderboardNotificationItem from mockNotificationInfo(), either bare or, through the
 * second lambda, as the content of a Material 3 Surface.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.model.business.LeaderboardNotification

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$LeaderboardNotificationItemKt` {
    internal val `lambda$_479179091`: @Composable () -> Unit = {
        LeaderboardNotificationItem(LeaderboardNotification(mockNotificationInfo()))
    }

    /**
     * Invoking this composes the Surface, and the Surface in turn invokes the lambda above as its
     * content.
     */
    internal val `lambda$1396529490`: @Composable () -> Unit = {
        Surface(content = `lambda$_479179091`)
    }
}
