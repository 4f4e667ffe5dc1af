/*
 * Composes a LikedPostNotificationItem for a LikedPostNotification made from threads info with a
 * fixed message plus mockNotificationInfo(). The second lambda hosts that item inside a Material 3
 * Surface.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.mock.mockThreadsNotificationInfo
import com.talsalor.app.notifications.model.business.LikedPostNotification

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$LikedPostNotificationItemKt` {
    /**
     * Unlike the comment and reply variants, LikedPostNotification here takes only two arguments,
     * with the threads info first and no leading string.
     */
    internal val `lambda$_1663938095`: @Composable () -> Unit = {
        val info = mockNotificationInfo()
        LikedPostNotificationItem(
            LikedPostNotification(
                mockThreadsNotificationInfo("Liked your post in BTS ARMY"),
                info,
            ),
        )
    }

    internal val `lambda$1435765942`: @Composable () -> Unit = {
        Surface(content = `lambda$_1663938095`)
    }
}
