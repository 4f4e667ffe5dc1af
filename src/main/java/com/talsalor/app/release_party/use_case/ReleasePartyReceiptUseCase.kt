/*
 * Wraps the receipt repository so callers can show or clear the receipt, wait for its URL, and set
 * the share and download buttons. Each button setter reads the current receiptState value, copies
 * it with new button states and writes it back through the repository, whose flow holds the shared
 * state.
 */
package com.talsalor.app.release_party.use_case

import com.talsalor.app.release_party.model.state.ReceiptButtonState
import com.talsalor.app.release_party.model.state.ReleasePartyReceiptState
import com.talsalor.app.release_party.respository.ReleasePartyReceiptRepo
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.time.withTimeout

/**
 * Upper bound for waitForReceiptUrl; once 15 seconds pass, withTimeout cancels the wait with a
 * TimeoutCancellationException.
 */
private val ReceiptGenerationTimeOut = Duration.ofSeconds(15)

class ReleasePartyReceiptUseCase @Inject constructor(
    private val releasePartyReceiptRepo: ReleasePartyReceiptRepo,
) {
    val receiptState = releasePartyReceiptRepo.receiptState

    fun showReceipt() {
        releasePartyReceiptRepo.showReceipt()
    }

    fun clearReceipt() {
        releasePartyReceiptRepo.clearReceipt()
    }

    // Suspends until the repository emits a state with a non-null receiptUrl and returns that
    // state; earlier emissions, null ones included, are skipped.
    suspend fun waitForReceiptUrl(): ReleasePartyReceiptState? =
        withTimeout(ReceiptGenerationTimeOut) {
            releasePartyReceiptRepo.receiptState.filter { it?.receiptUrl != null }.first()
        }

    // While one action loads, the other button is disabled; with no current state the copy is
    // null, and null is what gets written.
    fun setReceiptShareButtonLoading() {
        releasePartyReceiptRepo.setReceiptState(
            receiptState.value?.copy(
                shareButtonState = ReceiptButtonState.Loading,
                downloadButtonState = ReceiptButtonState.Disabled,
            )
        )
    }

    fun setReceiptDownloadButtonLoading() {
        releasePartyReceiptRepo.setReceiptState(
            receiptState.value?.copy(
                shareButtonState = ReceiptButtonState.Disabled,
                downloadButtonState = ReceiptButtonState.Loading,
            )
        )
    }

    fun setReceiptButtonsEnabled() {
        releasePartyReceiptRepo.setReceiptState(
            receiptState.value?.copy(
                shareButtonState = ReceiptButtonState.Enabled,
                downloadButtonState = ReceiptButtonState.Enabled,
            )
        )
    }
}
