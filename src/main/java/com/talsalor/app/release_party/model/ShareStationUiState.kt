/*
 * Station share state with an optional share, a loading flag and a party type, defaulting to null
 * or false.
 */
package com.talsalor.app.release_party.model

import com.talsalor.app.shared.model.PartyType
import com.talsalor.app.station.model.business.StationShare

data class ShareStationUiState(
    val share: StationShare? = null,
    val isLoading: Boolean = false,
    val partyType: PartyType? = null
)
