/*
 * Root of the notification types; because it is sealed, a `when` over its subclasses can be
 * exhaustive.
 */
package com.talsalor.app.notifications.model.business

sealed class Notification(open val info: NotificationInfo)
