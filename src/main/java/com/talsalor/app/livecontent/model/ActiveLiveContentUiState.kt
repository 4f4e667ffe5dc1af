/*
 * Screen state for the active live content, where the defaults mean loading with nothing yet
 * loaded.
 */
package com.talsalor.app.livecontent.model

import com.talsalor.app.livecontent.model.business.LiveContent
import com.talsalor.app.livecontent.model.business.Station

data class ActiveLiveContentUiState(
    val liveContent: LiveContent? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isMutedByUser: Boolean = false
) {
    val station: Station? = liveContent?.station
    /**
     * This is false when there is no station, not only when the station reports it is off air.
     */
    val isOnAir: Boolean = station?.isOnAir() == true
}
