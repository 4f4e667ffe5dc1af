/*
 * Converts a Firebase message into a PushNotification. The title and text are null when the
 * message carries no notification block.
 */
package com.talsalor.app.push_notification.mapper

import com.google.firebase.messaging.RemoteMessage
import com.talsalor.app.push_notification.model.business.PushNotification

fun RemoteMessage.toPushNotification(): PushNotification{
    return PushNotification(
        action = data[PushNotification.KEY_ACTION],
        title = notification?.title,
        text = notification?.body,
        data = data
    )
}
