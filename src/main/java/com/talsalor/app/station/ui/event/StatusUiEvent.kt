/*
 * Status-area click events with no payload, delivered as LiveContentUiEvent subtypes.
 */
package com.talsalor.app.station.ui.event

sealed class StatusUiEvent : LiveContentUiEvent() {
    data object StreamingPartyStatusClick : StatusUiEvent()
    data object ListenersClick : StatusUiEvent()
}
