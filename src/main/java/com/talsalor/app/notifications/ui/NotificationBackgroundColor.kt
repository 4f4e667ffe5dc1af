/*
 * Names the two background color categories a notification can use.
 */
package com.talsalor.app.notifications.ui

enum class NotificationBackgroundColor {
  General, Guesting,
}
