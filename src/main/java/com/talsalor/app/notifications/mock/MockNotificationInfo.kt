/*
 * Supplies ready-made notification values with fixed data, letting callers change only the account
 * name and read state, or the thread title and message.
 */
package com.talsalor.app.notifications.mock

import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.ThreadsNotificationInfo

/**
 * isRead goes in the third argument position and accountName in the fourth; the rest stay fixed.
 */
fun mockNotificationInfo(accountName: String = "sampleuser", isRead: Boolean = false) =
    NotificationInfo(
        3726,
        1715625441129,
        isRead,
        accountName,
        "https://images.example/images/Account/primary/340/c5bf218e-b883-48e3-b4fd-e20bed78414a.jpg",
        null,
    )

/**
 * Title and message fill the first two positions.
 */
fun mockThreadsNotificationInfo(
    title: String = "Posted a thread in Blonded",
    message: String = "Why Band 1 is better than Band 2",
) = ThreadsNotificationInfo(title, message, 1, "b1b2")
