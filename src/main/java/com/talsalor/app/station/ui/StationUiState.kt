/*
 * Immutable snapshot of one station screen; defaults describe a still-loading state with no
 * station: id -1, empty name, nothing on air.
 */
package com.talsalor.app.station.ui

import com.talsalor.app.station.model.business.TalsalorImage

data class StationUiState(
    val id: Long = -1L,
    val name: String = "",
    val status: String? = null,
    val avatar: TalsalorImage? = null,
    val emoji: String? = null,
    val isOnAir: Boolean = false,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
)
