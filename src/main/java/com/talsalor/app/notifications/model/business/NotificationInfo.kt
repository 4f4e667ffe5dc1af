/*
 * Details that every notification carries; avatarUrl and stationId are nullable, so either may be
 * absent.
 */
package com.talsalor.app.notifications.model.business

data class NotificationInfo(
    val id: Long,
    val timestamp: Long,
    val isRead: Boolean,
    val accountName: String,
    val avatarUrl: String?,
    val stationId: Long?
)
