/*
 * Builds a LikedCommentNotification from three arguments in order: an empty string, threads info
 * from mockThreadsNotificationInfo with a fixed message, and mockNotificationInfo(). It then
 * renders the notification through LikedCommentNotificationItem, either bare or inside a Surface.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.mock.mockThreadsNotificationInfo
import com.talsalor.app.notifications.model.business.LikedCommentNotification

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$LikedCommentNotificationItemKt` {
    /**
     * Because this call sits in the composable body, mockNotificationInfo() runs again each time
     * this lambda is composed or recomposed.
     */
    internal val `lambda$_1990516151`: @Composable () -> Unit = {
        val info = mockNotificationInfo()
        LikedCommentNotificationItem(
            LikedCommentNotification(
                "",
                mockThreadsNotificationInfo("Liked your comment in BTS ARMY"),
                info,
            ),
        )
    }

    internal val `lambda$_2040767122`: @Composable () -> Unit = {
        Surface(content = `lambda$_1990516151`)
    }
}
