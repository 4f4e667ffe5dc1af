/*
 * Builds a new-reply preview from mock thread info with a set title and message, plus a variant
 * that draws the same item inside a Material Surface.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.mock.mockThreadsNotificationInfo
import com.talsalor.app.notifications.model.business.NewReplyNotification

/**
 * The reply id is left empty; the info and the other thread fields keep their mock defaults.
 */
val newReplyItemPreview: @Composable () -> Unit = {
    NewReplyNotificationItem(
        notification = NewReplyNotification(
            replyUuid = "",
            threadsNotificationInfo = mockThreadsNotificationInfo(
                title = "Replied to your comment in BTS ARMY",
                message = "I was next to the big guy that fell hard.",
            ),
            info = mockNotificationInfo(),
        ),
    )
}

val newReplySurfacePreview: @Composable () -> Unit = {
    Surface {
        newReplyItemPreview()
    }
}
