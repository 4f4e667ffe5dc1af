/*
 * Defines preview lambdas for a guesting invite notification item using a sample station status
 * and mock info. The Surface version renders the bare lambda inside a themed container.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.model.business.GuestingInviteNotification

internal object GuestingInviteNotificationItemPreviews {

    internal val guestingInviteNotificationItemPreview = @Composable {
        GuestingInviteNotificationItem(
            GuestingInviteNotification(
                stationStatus = "We're talking about factories and automation.",
                info = mockNotificationInfo(accountName = "sampleguest1")
            )
        )
    }

    internal val guestingInviteNotificationItemSurfacePreview = @Composable {
        Surface { guestingInviteNotificationItemPreview() }
    }
}
