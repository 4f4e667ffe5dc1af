package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.permissions.NotificationPermissionState

/**
 * Notification permission banner with resume lifecycle refresh.
 *
 * @param lifecycleOwner The lifecycle owner used to refresh permission status on resume.
 * @param notificationPermission Permission state holder for requesting notifications.
 * @param onNotificationPromptBannerClick Invoked when the notification banner is tapped.
 */
internal class ReleasePartyChecklistPromptSlot(
    private val lifecycleOwner: LifecycleOwner,
    private val notificationPermission: NotificationPermissionState,
    private val onNotificationPromptBannerClick: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Keyed on Unit, so the effect starts once when the item enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            // The block restarts each time the owner reaches RESUMED and is cancelled below it, so
            // a permission changed while the screen was away is picked up on return.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                notificationPermission.refreshPermissionStatus()
            }
        }
        NotificationPromptBanner(
            Modifier
                .padding(vertical = 14.dp)
                .applyHorizontalMargins(),
            onNotificationPromptBannerClick,
        )
    }
}
