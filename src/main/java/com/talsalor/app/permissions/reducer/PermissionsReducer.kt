/*
 * Exposes one read-only flag saying whether notifications are currently enabled.
 */
package com.talsalor.app.permissions.reducer

interface PermissionsReducer {
    val areNotificationsEnabled: Boolean
}
