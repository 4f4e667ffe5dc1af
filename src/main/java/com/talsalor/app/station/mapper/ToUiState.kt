package com.talsalor.app.station.mapper

import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.station.ui.StationUiState

/**
 * A missing owner gives an empty account name and a null emoji and background. The loading and
 * error flags come from the caller.
 */
fun Station.toUiState(isLoading: Boolean, isError: Boolean): StationUiState {
    return StationUiState(
        stationId = id,
        ownerAccountName = owner?.name ?: "",
        chatStatus = status,
        ownerEmoji = owner?.emoji,
        backgroundImage = owner?.imageThumbnail,
        isOnAir = isOnAir,
        isLoading = isLoading,
        isError = isError,
    )
}
