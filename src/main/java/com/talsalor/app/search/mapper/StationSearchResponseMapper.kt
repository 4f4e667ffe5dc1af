/*
 * Turns a reel search response into a SearchResult. Each member becomes a station or channel item
 * according to its section, and members lacking the needed data are dropped. The response's
 * section limits pass through unchanged. A null member list or limit map becomes empty.
 */
package com.talsalor.app.search.mapper

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.channel.mapper.toModel
import com.talsalor.app.search.model.ReelSearchChannelResult
import com.talsalor.app.search.model.ReelSearchResultItem
import com.talsalor.app.search.model.ReelSearchStationResult
import com.talsalor.app.search.model.ReelSection
import com.talsalor.app.search.model.SearchResult
import com.talsalor.app.search.model.response.ReelSearchResponse
import com.talsalor.app.util.Lumber

fun ReelSearchResponse.toModel(): SearchResult {
    val members = members ?: emptyList()
    // mapNotNull skips every member whose branch yields null and keeps the rest in response order.
    val items = members.mapNotNull<_, ReelSearchResultItem> {
        when (it.section) {
            ReelSection.OnAir,
            ReelSection.ComingUp,
            ReelSection.People -> {
                val account = it.account?.toModel()
                // A member is kept only when its account has a station and an id and maps to a
                // model.
                if (it.account?.station != null && it.account.id != null && account != null) {
                    // "Coming up" results are shown together with people
                    ReelSearchStationResult(
                        if (it.section == ReelSection.ComingUp) ReelSection.People else it.section,
                        account
                    )
                } else {
                    null
                }
            }
            ReelSection.Channels -> {
                // Dropped when the channel is missing or its mapping returns null.
                it.channel?.toModel()?.let { channel -> ReelSearchChannelResult(it.section, channel) }
            }
            ReelSection.Unknown -> {
                // Logged and dropped.
                Lumber.w("Unknown section type: $it")
                null
            }
        }
    }
    return SearchResult(items, sectionLimits ?: emptyMap())
}
