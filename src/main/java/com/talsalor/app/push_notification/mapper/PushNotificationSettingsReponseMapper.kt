/*
 * Maps the settings response one-to-one into business models, keeping order and duplicates. An
 * empty response list gives an empty list.
 */
package com.talsalor.app.push_notification.mapper

import com.talsalor.app.push_notification.model.business.PushNotificationSetting
import com.talsalor.app.push_notification.model.response.PushNotificationSettingsResponse

fun PushNotificationSettingsResponse.toModel(): List<PushNotificationSetting> {
    return this.pushNotifications.map {
        PushNotificationSetting(
            header = it.header,
            key = it.key,
            status = it.status,
            example = it.example
        )
    }
}
