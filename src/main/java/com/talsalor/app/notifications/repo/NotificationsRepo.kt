/*
 * Loads the current notifications and marks all notifications as read through NotificationsApi,
 * running each request on the IO dispatcher. A response that fails or carries an unexpected body
 * becomes a network exception built from that response.
 */
package com.talsalor.app.notifications.repo

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.notifications.api.NotificationsApi
import com.talsalor.app.notifications.mapper.toModel
import com.talsalor.app.notifications.model.business.Notification
import com.talsalor.app.notifications.model.response.NotificationsResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

class NotificationsRepo @Inject constructor(
    private val notificationsApi: NotificationsApi,
    private val xmlPullParser: XmlPullParser
) {
    suspend fun fetchCurrent(): List<Notification> = withContext(Dispatchers.IO) {
        val response = notificationsApi.fetchCurrent()

        // The body is kept only when the call succeeded and it is a NotificationsResponse.
        // Otherwise the exception is thrown. toModel then runs on the caller's dispatcher, outside
        // withContext.
        response.body().takeIf { response.isSuccessful && it is NotificationsResponse }
            ?: throw response.toTalsalorNetworkException()
    }.toModel(xmlPullParser)

    suspend fun markAllAsRead() {
        withContext(Dispatchers.IO) {
            val response = notificationsApi.markAllAsRead()
            // A successful response whose body is null or not Unit still throws. Nothing is
            // returned on success.
            response.body().takeIf { response.isSuccessful && it is Unit }
                ?: throw response.toTalsalorNetworkException()
        }
    }
}
