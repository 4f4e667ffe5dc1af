/*
 * Holds two preview lambdas for a followed notification item, both built only from mock
 * notification info. The second reuses the first inside a Material 3 Surface, so changing the
 * first changes both.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.model.business.FollowedNotification

internal object FollowedNotificationItemPreviews {

    internal val followedNotificationItemPreview = @Composable {
        // The notification takes no fields beyond its info.
        FollowedNotificationItem(
            FollowedNotification(
                info = mockNotificationInfo()
            )
        )
    }

    internal val followedNotificationItemSurfacePreview = @Composable {
        Surface { followedNotificationItemPreview() }
    }
}
