/*
 * Holds a release party's receipt state in one StateFlow, where null means there is no receipt. A
 * receipt URL from the socket fills the state with enabled share and download buttons, showReceipt
 * marks it visible, and clearReceipt resets it. The URL and the visible flag may arrive in either
 * order, because each setter keeps what the other has already set.
 */
package com.talsalor.app.release_party.respository

import com.talsalor.app.release_party.model.state.ReceiptButtonState
import com.talsalor.app.release_party.model.state.ReleasePartyReceiptState
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class ReleasePartyReceiptRepo @Inject constructor() {
    private val _receiptState = MutableStateFlow<ReleasePartyReceiptState?>(null)
    val receiptState: StateFlow<ReleasePartyReceiptState?> = _receiptState.asStateFlow()

    fun setReleasePartyReceiptUrl(receiptUrl: String) {
        Lumber.i("setReleasePartyReceiptUrl from socket: $receiptUrl")
        // Carries over a showReceipt call that came before the URL. With no prior state, the
        // receipt starts hidden.
        val shouldShowReceipt = _receiptState.value?.shouldShowReceipt ?: false
        _receiptState.value = ReleasePartyReceiptState(
            receiptUrl = receiptUrl,
            shareButtonState = ReceiptButtonState.Enabled,
            downloadButtonState = ReceiptButtonState.Enabled,
            shouldShowReceipt = shouldShowReceipt,
        )
    }

    fun showReceipt() {
        Lumber.i("showReceipt")
        _receiptState.update {
            // If no URL has arrived yet, this creates a state with only the visible flag set and
            // leaves the other fields at their ReleasePartyReceiptState defaults.
            it?.copy(shouldShowReceipt = true) ?: ReleasePartyReceiptState(shouldShowReceipt = true)
        }
    }

    fun clearReceipt() {
        Lumber.i("clearReceipt: ")
        _receiptState.value = null
    }

    /**
     * Replaces the whole state, null included, with no merging or logging.
     */
    fun setReceiptState(state: ReleasePartyReceiptState?) {
        _receiptState.value = state
    }
}
