/*
 * Builds preview lambdas for the new-post item from mock thread info, changing only how many lines
 * the message has. Each one has a twin that draws the same item inside a Material Surface.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.mock.mockThreadsNotificationInfo
import com.talsalor.app.notifications.model.business.NewPostNotification

/**
 * The message is two lines split by a newline; the info and every other thread field keep their
 * mock defaults.
 */
val newPostDoubleLine: @Composable () -> Unit = {
    NewPostNotificationItem(
        notification = NewPostNotification(
            threadsNotificationInfo = mockThreadsNotificationInfo(
                message = "This is a double line message\nThis is the second line",
            ),
            info = mockNotificationInfo(),
        ),
    )
}

/**
 * One line with no newline at all.
 */
val newPostSingleLine: @Composable () -> Unit = {
    NewPostNotificationItem(
        notification = NewPostNotification(
            threadsNotificationInfo = mockThreadsNotificationInfo(
                message = "This is a single line message",
            ),
            info = mockNotificationInfo(),
        ),
    )
}

/**
 * Three newline-separated lines, the longest message among these previews.
 */
val newPostMultiLine: @Composable () -> Unit = {
    NewPostNotificationItem(
        notification = NewPostNotification(
            threadsNotificationInfo = mockThreadsNotificationInfo(
                message = "This is a multi line message\nThis is the second line\nThis is the third line",
            ),
            info = mockNotificationInfo(),
        ),
    )
}

/**
 * The Surface variants call the bare lambdas, so a change to a message in one place reaches both
 * renderings.
 */
val newPostSurfaceDoubleLine: @Composable () -> Unit = {
    Surface {
        newPostDoubleLine()
    }
}

val newPostSurfaceSingleLine: @Composable () -> Unit = {
    Surface {
        newPostSingleLine()
    }
}

val newPostSurfaceMultiLine: @Composable () -> Unit = {
    Surface {
        newPostMultiLine()
    }
}
