/*
 * Shared account-click event; as a LiveContentUiEvent it reaches the same handlers.
 */
package com.talsalor.app.station.ui.event

sealed class CommonLiveContentUiEvent : LiveContentUiEvent() {
    data class AccountClick(val accountId: Long) : CommonLiveContentUiEvent()
}
