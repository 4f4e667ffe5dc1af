/*
 * Settings state with the loaded list, a loading flag and an optional error. The defaults describe
 * an empty, idle, error-free state.
 */
package com.talsalor.app.push_notification.model.business

import com.talsalor.app.shared.model.DisplayError

data class PushNotificationsSettingsState(
    val list: List<PushNotificationSetting> = emptyList(),
    val isLoading: Boolean = false,
    val error: DisplayError? = null
)
