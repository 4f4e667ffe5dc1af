/*
 * Chooses which supporter sheet to show: the legacy sheet or the sheet for a given level.
 */
package com.talsalor.app.station.model.state

sealed interface SupporterSheetState {
    data object LegacySupporterSheetState : SupporterSheetState
    data class SupporterLevelSheetState(val level: Int) : SupporterSheetState

}
