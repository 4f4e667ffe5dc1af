/*
 * Projects a Station into StationUiState for display, taking name, emoji and avatar from the owner
 * and the loading and error flags from the caller. A missing owner gives an empty name.
 */
package com.talsalor.app.station.mapper

import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.station.ui.StationUiState

fun Station.toUiState(isLoading: Boolean, isError: Boolean): StationUiState {
    return StationUiState(
        id = id,
        name = owner?.name ?: "",
        status = status,
        emoji = owner?.emoji,
        avatar = owner?.imageThumbnail,
        isOnAir = isOnAir,
        isLoading = isLoading,
        isError = isError,
    )
}
