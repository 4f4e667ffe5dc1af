/*
 * Search screen event carrying the channel clicked in the results.
 */
package com.talsalor.app.search.ui

import com.talsalor.app.live_content.model.business.Channel

data class ChannelClick(val channel: Channel) : SearchUiEvent()
