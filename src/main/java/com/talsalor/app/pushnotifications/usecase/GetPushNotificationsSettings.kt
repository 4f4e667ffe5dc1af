/*
 * Fetches and updates push notification settings through the service, mapping each response with
 * toModel and wrapping the stream into an Operation result via toOperation; both methods share the
 * same map-then-wrap pipeline.
 */
package com.talsalor.app.pushnotifications.usecase

import com.talsalor.app.pushnotifications.service.PushNotificationSettingsRequest
import com.talsalor.app.pushnotifications.service.PushNotificationsService
import com.talsalor.app.shared.model.NotificationSetting
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject

class GetPushNotificationsSettings @Inject constructor(
    private val pushNotificationsService: PushNotificationsService
) {

    fun get(): Single<Operation<List<NotificationSetting>>> {
        return pushNotificationsService.getPushNotificationsSettings()
            .map { settings -> settings.toModel() }
            .toOperation()
    }

    /**
     * Sends only the changed settings request and maps the settings the service returns the same
     * way as get.
     */
    fun update(changedSettingsRequest: PushNotificationSettingsRequest): Single<Operation<List<NotificationSetting>>> {
        return pushNotificationsService.updatePushNotificationSettings(changedSettingsRequest)
            .map { settings -> settings.toModel() }
            .toOperation()
    }
}
