/*
 * Provides preview lambdas for a guesting now notification item with a sample station name, image
 * URL and mock info. The second lambda places the first inside a Material 3 Surface, so both
 * render the same item.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.model.business.GuestingNowNotification

internal object GuestingNowNotificationItemPreviews {

    internal val guestingNowNotificationItemPreview = @Composable {
        // Uses named arguments, so their order here does not have to follow the constructor,
        // unlike the positional call in the guested-previously preview.
        GuestingNowNotificationItem(
            GuestingNowNotification(
                stationName = "demohost",
                secondaryAvatarUrl = "https://images.example/images/Account/primary/960/e438150f-d017-4960-9733-28c92696104b.jpeg",
                info = mockNotificationInfo()
            )
        )
    }

    internal val guestingNowNotificationItemSurfacePreview = @Composable {
        Surface { guestingNowNotificationItemPreview() }
    }
}
