/*
 * Pairs a search section with the channel found for it.
 */
package com.talsalor.app.search.model

import com.talsalor.app.live_content.model.business.Channel

data class ReelSearchChannelResult(
    override val section: ReelSection,
    val channel: Channel
): ReelSearchResultItem
