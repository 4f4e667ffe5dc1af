package com.talsalor.app.release_party.model.state

import com.talsalor.app.shared.model.PartyType
import com.talsalor.app.station.model.business.StationShare

/**
 * UI state for sharing a station.
 *
 * @param share The [StationShare] to share.
 * @param isLoading A boolean to represent when this item is loading on the screen
 */
data class ShareStationUiState (
    val share: StationShare? = null,
    val partyType: PartyType? = null,
    val isLoading: Boolean = false
)
