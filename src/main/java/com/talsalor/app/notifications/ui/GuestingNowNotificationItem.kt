package com.talsalor.app.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.notifications.model.business.GuestingNowNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.NotificationType
import com.talsalor.app.theme.TalsalorMaterialTheme
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The label is always the "just now" string. info.timestamp is never read here, so this item does
 * not age as time passes.
 */
@Composable
fun GuestingNowNotificationItem(notification: GuestingNowNotification) {
    // The action text is formatted with the same account name that is used as the title.
    NotificationMessageItem(
        title = notification.info.accountName,
        action = stringResource(id = R.string.notifications_guesting, notification.info.accountName),
        timestamp = stringResource(id = R.string.notifications_just_now),
        showNewDot = !notification.info.isRead
    ) {
        // This pairs the account's own avatar with secondaryAvatarUrl.
        NotificationDualAvatars(
            mainAvatar = notification.info.avatarUrl,
            secondaryAvatar = notification.secondaryAvatarUrl
        )
    }
}

/**
 * The timestamp given here has no effect on what renders, because the item ignores it.
 */
@Preview
@Composable
fun PreviewGuestingNowNotificationItem() {
    TalsalorMaterialTheme {
        GuestingNowNotificationItem(notification = GuestingNowNotification(
            info = NotificationInfo(
                id = "id",
                timestamp = DateTime(2023, 11, 5, 10, 30, 0, DateTimeZone.UTC).millis,
                isRead = false,
                type = NotificationType.GUESTING_NOW,
                accountId = "id",
                accountName = "test.user",
                accountSlug = "slug",
                avatarUrl = "https://avatar.example"
            ),
            secondaryAvatarUrl = "",
            stationName = "Miles Davis",
            secondaryAccountName = "m.d",
            secondaryAccountSlug = "mds"
        ))
    }
}
