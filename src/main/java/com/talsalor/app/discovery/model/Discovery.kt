/*
 * Models for a discovery page: station cards, unread state and later shows.
 */
package com.talsalor.app.discovery.model

import com.talsalor.app.account.model.UnreadState
import com.talsalor.app.shared.model.LaterShow

data class Discovery(
    val homeList: HomeList,
    val unreadCount: UnreadState = UnreadState()
) {

    class HomeList(
        val stations: List<StationCard>,
        val hasMore: Boolean = false,
    )

    class OnLaterShows(
        val shows: List<LaterShow> = emptyList(),
        val hasMore: Boolean = false
    )
}
