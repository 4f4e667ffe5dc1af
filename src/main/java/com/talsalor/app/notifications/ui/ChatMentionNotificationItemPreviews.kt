/*
 * Builds Compose preview content for a chat mention notification item from fixed sample data. The
 * bare lambda renders the item alone, and the second wraps that same lambda in a Material 3
 * Surface, so both show identical content and differ only in the container behind it.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.chat.model.Mention
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.model.business.ChatMentionNotification
import kotlinx.collections.immutable.persistentMapOf

internal object ChatMentionNotificationItemPreviews {

    /**
     * Creates a new ChatMentionNotification each time it composes, taking the shared notification
     * fields from mockNotificationInfo().
     */
    internal val chatMentionNotificationItemPreview = @Composable {
        // The mention's map key and account name both equal the name written after @ in the text.
        ChatMentionNotificationItem(
            ChatMentionNotification(
                message = "@sampleuser is my favorite guy",
                mentions = persistentMapOf("sampleuser" to Mention(accountId = -1L, accountName = "sampleuser")),
                stationName = "holidays2023",
                info = mockNotificationInfo()
            )
        )
    }

    /**
     * Surface supplies a themed background and content color that the bare item lacks.
     */
    internal val chatMentionNotificationItemSurfacePreview = @Composable {
        Surface { chatMentionNotificationItemPreview() }
    }
}
