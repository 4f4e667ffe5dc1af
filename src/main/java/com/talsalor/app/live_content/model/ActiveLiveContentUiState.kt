/*
 * Screen state for active live content, with station and on-air status derived from the loaded
 * content.
 */
package com.talsalor.app.live_content.model

import com.talsalor.app.live_content.model.business.LiveContent
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.shared.model.DisplayError

data class ActiveLiveContentUiState(
    val liveContent: LiveContent? = null,
    val error: DisplayError? = null,
    val isLoading: Boolean = true,
    val isMutedByUser: Boolean = false,
) {
    val station = liveContent?.station
    /**
     * False when the content or its station is null, because null never equals true.
     */
    val isOnAir = station?.isOnAir == true
}
