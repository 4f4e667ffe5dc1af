/*
 * Loads notifications page by page from NotificationsApi and maps each response body into
 * PaginatedItems with the injected XmlPullParser. clearAndFetchInitialItems starts paging for a
 * filter and stores only the next-page URL, which fetchNextItems then follows and advances. Each
 * call returns only the page it just loaded, and any failed or unexpected response is thrown as a
 * network exception.
 */
package com.talsalor.app.notifications.repo

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.notifications.api.NotificationsApi
import com.talsalor.app.notifications.mapper.toPaginatedItems
import com.talsalor.app.notifications.model.business.Notification
import com.talsalor.app.notifications.model.business.NotificationFilter
import com.talsalor.app.notifications.model.response.NotificationsPaginatedResponse
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.repo.PaginatedRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

class NotificationsPaginatedRepo @Inject constructor(
    private val notificationsApi: NotificationsApi,
    private val xmlPullParser: XmlPullParser,
) : PaginatedRepo<NotificationFilter, Notification> {
    /**
     * Starts as a default PaginatedItems; the fetch methods only ever update its nextUrl.
     */
    override var paginatedItems: PaginatedItems<Notification> = PaginatedItems()
        private set

    override suspend fun clearAndFetchInitialItems(input: NotificationFilter): PaginatedItems<Notification> {
        val response = withContext(Dispatchers.IO) {
            notificationsApi.fetch(
                type = when (input) {
                    // ALL passes a null type, MENTIONS passes "mentions".
                    NotificationFilter.ALL -> null
                    NotificationFilter.MENTIONS -> "mentions"
                }
            )
        }
        val body = response.body()
        // A successful status with a null or differently typed body still falls through to the
        // throw.
        if (response.isSuccessful && body is NotificationsPaginatedResponse) {
            val paginatedItems = body.notifications.toPaginatedItems(xmlPullParser)
            // Replaces the earlier state with one holding just the new next URL, so changing the
            // filter restarts paging.
            this.paginatedItems = PaginatedItems(nextUrl = paginatedItems.nextUrl)
            return paginatedItems
        }
        throw response.toTalsalorNetworkException()
    }

    override suspend fun fetchNextItems(): PaginatedItems<Notification> {
        // With no stored next URL, returns the stored state unchanged and makes no request.
        val nextUrl = paginatedItems.nextUrl ?: return paginatedItems
        val nextResponse = withContext(Dispatchers.IO) {
            notificationsApi.fetchNext(nextUrl)
        }
        val nextBody = nextResponse.body()
        if (nextResponse.isSuccessful && nextBody is NotificationsPaginatedResponse) {
            val paginatedItems = nextBody.notifications.toPaginatedItems(xmlPullParser)
            // Copies the stored state so its other fields stay the same; only nextUrl moves on,
            // for example the URL from page 2 replaces the one from page 1.
            this.paginatedItems = this.paginatedItems.copy(nextUrl = paginatedItems.nextUrl)
            return paginatedItems
        }
        throw nextResponse.toTalsalorNetworkException()
    }
}
