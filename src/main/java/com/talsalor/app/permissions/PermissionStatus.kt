/*
 * The three status values a MutablePermissionState can report as data objects.
 */
package com.talsalor.app.permissions

sealed interface PermissionStatus {
    data object Granted : PermissionStatus
    data object Denied : PermissionStatus
    data object NotRequested : PermissionStatus
}
