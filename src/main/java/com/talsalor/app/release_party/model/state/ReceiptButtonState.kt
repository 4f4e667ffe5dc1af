/*
 * Three states for a receipt button; ReleasePartyReceiptState starts its share and download
 * buttons as Disabled.
 */
package com.talsalor.app.release_party.model.state

sealed interface ReceiptButtonState {
    data object Disabled : ReceiptButtonState
    data object Loading : ReceiptButtonState
    data object Enabled : ReceiptButtonState

}
