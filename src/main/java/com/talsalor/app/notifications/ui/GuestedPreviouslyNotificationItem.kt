/*
 * Renders a guested-previously notification, formatting the title string with the station name.
 * Instead of one avatar with a badge, it passes a trailing lambda that draws two avatars. The
 * preview feeds it mock info, an empty secondary avatar URL and a sample station name inside the
 * app theme.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.notifications.mock.mockNotificationInfo
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.GuestedPreviouslyNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.theme.TalsalorMaterialTheme
import org.joda.time.DateTime
import org.joda.time.DateTimeZone.UTC

@Composable
fun GuestedPreviouslyNotificationItem(notification: GuestedPreviouslyNotification) {
    // No avatarUrl or badge is passed here, so the avatars come only from the content lambda: the
    // primary from the notification info and the secondary from the notification itself.
    NotificationMessageItem(
        accountName = notification.info.accountName,
        title = stringResource(id = R.string.notifications_guested, notification.stationName),
        timestamp = toRelativeTimestamp(notification.info.timestamp, TimeUnit.MILLISECONDS),
        highlighted = !notification.info.isRead
    ) {
        NotificationDualAvatars(
            primaryAvatarUrl = notification.info.avatarUrl,
            secondaryAvatarUrl = notification.secondaryAvatarUrl
        )
    }
}

@Preview
@Composable
fun PreviewGuestedPreviouslyNotificationItem() {
    TalsalorMaterialTheme {
        GuestedPreviouslyNotificationItem(notification = GuestedPreviouslyNotification(
            info = mockNotificationInfo(accountName = "test.user"),
            secondaryAvatarUrl = "",
            stationName = "Miles Davis",
        ))
    }
}
