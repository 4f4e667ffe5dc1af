/*
 * Draws a LikedReplyNotificationItem whose LikedReplyNotification receives, in order, an empty
 * string, threads info carrying a fixed reply message, and mockNotificationInfo(). A second lambda
 * wraps the item in a Material 3 Surface.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.mock.mockThreadsNotificationInfo
import com.talsalor.app.notifications.model.business.LikedReplyNotification

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$LikedReplyNotificationItemKt` {
    internal val `lambda$_1385573207`: @Composable () -> Unit = {
        val info = mockNotificationInfo()
        LikedReplyNotificationItem(
            LikedReplyNotification(
                "",
                mockThreadsNotificationInfo("Liked your reply in BTS ARMY"),
                info,
            ),
        )
    }

    /**
     * Captures only a reference to the lambda above, and that reference is read when this lambda
     * runs.
     */
    internal val `lambda$1017670222`: @Composable () -> Unit = {
        Surface(content = `lambda$_1385573207`)
    }
}
