/*
 * Builds two sample station chat notifications and renders each one through
 * StationChatNotificationItem. Each sample also has a second lambda that places it inside a
 * Surface. The first sample takes its header data from mockNotificationInfo. The second spells out
 * every NotificationInfo field and adds one mention.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.talsalor.app.chat.model.Mention
import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.StationChatNotification
import kotlinx.collections.immutable.persistentMapOf

object `ComposableSingletons$StationChatNotificationItemKt` {
    /**
     * Omits mentions, so the model uses StationChatNotification's default for that parameter.
     */
    internal val `lambda$_626823793`: @Composable () -> Unit = {
        val model = StationChatNotification(
                message = "Wow this song is amazing",
                notificationInfo = mockNotificationInfo(),
        )
        StationChatNotificationItem(model)
    }

    internal val `lambda$1248884788`: @Composable () -> Unit = {
        Surface(content = `lambda$_626823793`)
    }

    internal val `lambda$_841455299`: @Composable () -> Unit = {
        val model = StationChatNotification(
                message = "This is a comment for my dear friend @demouser",
                mentions = persistentMapOf(
                        "demouser" to Mention(
                                id = -1,
                                screenName = "demouser",
                        ),
                ),
                notificationInfo = NotificationInfo(
                        id = 3726,
                        timestamp = 1715625441129,
                        hasImage = false,
                        title = "sampleuser",
                        avatarUrl = "https://images.example/avatar.jpg",
                        null,
                ),
        )
        StationChatNotificationItem(model)
    }

    internal val `lambda$1373681016`: @Composable () -> Unit = {
        Surface(content = `lambda$_841455299`)
    }
}
