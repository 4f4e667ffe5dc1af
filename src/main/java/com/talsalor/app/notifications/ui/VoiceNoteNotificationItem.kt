/*
 * Renders a voice note notification through NotificationMessageItem, showing its message with an
 * audio badge and highlighting it while unread.
 */
package com.talsalor.app.notifications.ui

import java.util.concurrent.TimeUnit
import androidx.compose.runtime.Composable
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.VoiceNoteNotification
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun VoiceNoteNotificationItem(notification: VoiceNoteNotification) {
    // Arguments are positional, so their order must keep matching NotificationMessageItem's
    // parameters.
    NotificationMessageItem(
        notification.info.accountName,
        notification.message,
        toRelativeTimestamp(notification.info.timestamp, TimeUnit.MILLISECONDS),
        notification.info.avatarUrl,
        R.drawable.ic_audio_20,
        !notification.info.isRead,
        TalsalorTheme.bgAccentEmphasis
    )
}
