package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.mock.mockThreadsNotificationInfo
import com.talsalor.app.notifications.model.business.NewCommentNotification

/**
 * Only the title is set here; the other thread fields and the info keep their mock defaults,
 * and an empty id is enough to render.
 */
val newCommentItemPreview: @Composable () -> Unit = {
    NewCommentNotificationItem(
        notification = NewCommentNotification(
            commentUuid = "",
            threadsNotificationInfo = mockThreadsNotificationInfo(
                title = "Commented on your post in BTS ARMY",
            ),
            info = mockNotificationInfo(),
        ),
    )
}

/**
 * The Surface supplies the Material background and content colour that the bare item lacks.
 */
val newCommentSurfacePreview: @Composable () -> Unit = {
    Surface {
        newCommentItemPreview()
    }
}
