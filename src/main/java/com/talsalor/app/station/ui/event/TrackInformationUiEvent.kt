/*
 * Track-information screen events, each a LiveContentUiEvent subtype; LikeClick carries a liked
 * flag.
 */
package com.talsalor.app.station.ui.event

sealed class TrackInformationUiEvent : LiveContentUiEvent() {
    data object ConnectClick : TrackInformationUiEvent()
    data object DisconnectLongClick : TrackInformationUiEvent()
    data class LikeClick(val liked: Boolean) : TrackInformationUiEvent()
}
