/*
 * Holds dialog flags for the station screen: a Compose state whose non-null Unit value means the
 * exit-broadcasting confirmation is shown, set and reset by the show and hide methods, plus the
 * player's broadcasting-interrupted flow passed through unchanged.
 */
package com.talsalor.app.station.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class StationDialogViewModel @Inject constructor(
    broadcastingPlayer: BroadcastingPlayer
) : TalsalorBaseViewModel() {

    /**
     * Unit? works as an on/off flag: Unit shows the dialog and null hides it.
     */
    private val _showConfirmExitBroadcastingDialog: MutableState<Unit?> = mutableStateOf(null)
    val showConfirmExitBroadcastingDialog: State<Unit?> = _showConfirmExitBroadcastingDialog

    val showBroadcastingInterrupted: StateFlow<Boolean> = broadcastingPlayer.broadcastingInterrupted

    fun showConfirmExitBroadcastingDialog() {
        _showConfirmExitBroadcastingDialog.value = Unit
    }

    fun hideConfirmExitBroadcastingDialog() {
        _showConfirmExitBroadcastingDialog.value = null
    }
}
