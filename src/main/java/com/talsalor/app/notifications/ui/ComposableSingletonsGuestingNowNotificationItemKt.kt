/*
 * Holds two composable lambdas that render a GuestingNowNotificationItem built from
 * mockNotificationInfo(). One of them draws the item directly, and the other wraps it in a
 * Material 3 Surface.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.model.business.GuestingNowNotification

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$GuestingNowNotificationItemKt` {
    // Preview wrapper: the sample item on a default surface
    internal val `lambda$623465487`: @Composable () -> Unit = {
        Surface(content = `lambda$_1795793228`)
    }

    /**
     * The Surface wrapper above reads this property only when it runs, so declaring it further
     * down causes no initialization problem.
     */
    internal val `lambda$_1795793228`: @Composable () -> Unit = {
        GuestingNowNotificationItem(GuestingNowNotification(mockNotificationInfo()))
    }
}
