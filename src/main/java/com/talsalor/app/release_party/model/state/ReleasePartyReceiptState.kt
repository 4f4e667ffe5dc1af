package com.talsalor.app.release_party.model.state

/**
 * A UI state that handles the display of the release party receipt, as well as the state of the buttons
 *
 * @property receiptUrl The URL of the release party receipt file
 * @property shareButtonState The current state of the share button.
 * @property downloadButtonState The current state of the download button.
 */
data class ReleasePartyReceiptState (
    val receiptUrl: String? = null,
    val shareButtonState: ReceiptButtonState = ReceiptButtonState.Disabled,
    val downloadButtonState: ReceiptButtonState = ReceiptButtonState.Disabled,
    val shouldShowReceipt: Boolean = false
)
