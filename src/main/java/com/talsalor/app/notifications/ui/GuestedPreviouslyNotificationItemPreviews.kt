/*
 * Supplies preview lambdas for a guested-previously notification item built from sample strings
 * and mock info. The Surface variant calls the bare lambda, so one edit updates both.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.model.business.GuestedPreviouslyNotification

internal object GuestedPreviouslyNotificationItemPreviews {

    internal val guestedPreviouslyNotificationItemPreview = @Composable {
        // The constructor arguments are positional, so their order must match the
        // GuestedPreviouslyNotification constructor: a name string, an image URL, then the info.
        GuestedPreviouslyNotificationItem(
            GuestedPreviouslyNotification(
                "demohost",
                "https://images.example/images/Account/primary/960/e438150f-d017-4960-9733-28c92696104b.jpeg",
                mockNotificationInfo()
            )
        )
    }

    internal val guestedPreviouslyNotificationItemSurfacePreview = @Composable {
        Surface { guestedPreviouslyNotificationItemPreview() }
    }
}
