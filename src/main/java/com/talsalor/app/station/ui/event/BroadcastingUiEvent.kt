/*
 * Broadcasting events; as LiveContentUiEvent subtypes they reach every handler of that type.
 */
package com.talsalor.app.station.ui.event

sealed class BroadcastingUiEvent : LiveContentUiEvent() {
    data object ExitClick : BroadcastingUiEvent()
    data class OnMuteClick(val mute: Boolean) : BroadcastingUiEvent()
}
