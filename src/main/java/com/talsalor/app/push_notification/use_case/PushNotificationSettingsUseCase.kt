/*
 * Passes settings reads and toggles straight through to the repository without extra logic. The
 * update returns the repository's resulting list, and the view model uses that list as the full
 * new settings list instead of fetching again.
 */
package com.talsalor.app.push_notification.use_case

import com.talsalor.app.push_notification.model.business.PushNotificationSetting
import com.talsalor.app.push_notification.repo.PushNotificationRepository
import javax.inject.Inject

class PushNotificationSettingsUseCase @Inject constructor(
    private val pushRepository: PushNotificationRepository
) {
    suspend fun fetchPushNotificationsSettings(): List<PushNotificationSetting> {
        return pushRepository.fetchPushNotificationSettings()
    }

    suspend fun updatePushNotificationsSettings(
        setting: PushNotificationSetting,
        status: Boolean
    ): List<PushNotificationSetting> {
        return pushRepository.updatePushNotificationSetting(
            setting,
            status
        )
    }
}
